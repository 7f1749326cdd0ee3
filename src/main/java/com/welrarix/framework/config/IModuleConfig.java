package com.welrarix.framework.config;

import com.welrarix.framework.config.pojo.ApplicationConfig;
import com.welrarix.framework.config.pojo.ServiceFactoryConfig;
import com.welrarix.framework.servlet.ServiceMapping;

/**
 * <p>Title: 模块配置</p>
 * <p>Description: 注册文件读出的模块配置</p>
 */
public interface IModuleConfig {

	/**
	 * Returns the settings of the applicationID element, such as the name of the service id
	 * parameter.
	 */
	public ApplicationConfig findApplication();

	/**
	 * Returns null when no service is registered under this id.
	 */
	public ServiceMapping findServiceMapping(String id);

	public void setApplicationConfig(ApplicationConfig applicationConfig);

	public void setServiceFactoryConfig(ServiceFactoryConfig serviceFactoryConfig);
}
