/*
 * Startup registry contract: getIModuleConfig builds the module configuration from a file under a
 * web root path, and getServiceProcess is typed to return a ServiceProcess.
 */
package com.welrarix.framework.servlet.impl.init;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.servlet.impl.process.ServiceProcess;

/**
 * <p>Title: 服务初始化</p>
 * <p>Description: 服务初始化</p>
 */

public interface IRegistryService {

      public ServiceProcess getServiceProcess();

      public IModuleConfig getIModuleConfig(String path, String fileName);
}
