/*
 * Keeps the application settings and the service factory configuration that are set on it, and
 * looks up services by id in the factory's service map.
 */
package com.welrarix.framework.config.impl;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.config.pojo.ApplicationConfig;
import com.welrarix.framework.config.pojo.ServiceFactoryConfig;
import com.welrarix.framework.servlet.ServiceMapping;

/**
 * <p>Title: 模块配置实现</p>
 * <p>Description: 保存注册文件设置的配置</p>
 */
public class ModuleConfigImpl implements IModuleConfig {

	private ApplicationConfig applicationConfig;

	private ServiceFactoryConfig serviceFactoryConfig;

	public ApplicationConfig findApplication() {
		return applicationConfig;
	}

	/**
	 * Needs setServiceFactoryConfig to have run first. The map lookup yields null for an id it
	 * does not hold, which matches the interface's contract.
	 */
	public ServiceMapping findServiceMapping(String id) {
		return (ServiceMapping) serviceFactoryConfig.getServiceConfig().get(id);
	}

	public void setApplicationConfig(ApplicationConfig applicationConfig) {
		this.applicationConfig = applicationConfig;
	}

	public void setServiceFactoryConfig(ServiceFactoryConfig serviceFactoryConfig) {
		this.serviceFactoryConfig = serviceFactoryConfig;
	}
}
