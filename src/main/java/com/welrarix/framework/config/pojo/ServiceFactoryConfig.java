/*
 * Holds the serviceFactory element: its class name and the map from service id to mapping, which
 * findServiceMapping reads and casts.
 */
package com.welrarix.framework.config.pojo;

import java.util.Map;

/**
 * <p>Title: 服务工厂配置</p>
 * <p>Description: serviceFactory元素及其服务</p>
 */
public class ServiceFactoryConfig {

	private String clazz;

	private Map serviceConfig; //服务ID -> ServiceMapping

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public Map getServiceConfig() {
		return serviceConfig;
	}

	public void setServiceConfig(Map serviceConfig) {
		this.serviceConfig = serviceConfig;
	}
}
