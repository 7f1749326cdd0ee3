/*
 * Service factory configuration type that the registry parser creates; it adds nothing to
 * ServiceFactoryConfig.
 */
package com.welrarix.framework.servlet;

import com.welrarix.framework.config.pojo.ServiceFactoryConfig;

/**
 * <p>Title: 服务工发配置</p>
 * <p>Description: 服务工发配置</p>
 */


public class ServiceFactoryMapping extends ServiceFactoryConfig {

	public ServiceFactoryMapping() {

	}

}
