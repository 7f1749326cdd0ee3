/*
 * Eagerly created singleton that owns one registry service and passes configuration parsing on to
 * it. ServiceGateway.init calls initIModuleConfig with the web root path and the registry file
 * name.
 */
package com.welrarix.framework.servlet.impl;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.servlet.impl.init.IRegistryService;
import com.welrarix.framework.servlet.impl.init.RegistryServiceImpl;
import com.welrarix.framework.servlet.impl.process.ServiceProcess;

public class FrameworkRegistry {

	/**
	 * Created when the class loads, so every call to getSingletonFrameworkRegistry returns this
	 * same instance.
	 */
	private static FrameworkRegistry singleton = new FrameworkRegistry();

	/**
	 * Held for the life of the singleton, so every parse goes through this one RegistryServiceImpl
	 * and fills its single configuration object.
	 */
	private IRegistryService registry = new RegistryServiceImpl();

	private FrameworkRegistry() {
System.out.println("创建FrameworkRegistry");
	}

	public static FrameworkRegistry getSingletonFrameworkRegistry() {
		return singleton;
	}

	public IModuleConfig initIModuleConfig(String path, String fileName) {
		return registry.getIModuleConfig(path, fileName);
	}
	public ServiceProcess initServiceProcess(){
		return null;
	}
}
