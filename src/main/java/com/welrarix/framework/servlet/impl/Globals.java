/*
 * Holds the servlet context attribute names under which ServiceGateway stores the parsed module
 * configuration and the shared request processor.
 */
package com.welrarix.framework.servlet.impl;

import java.io.Serializable;

/**
 * <p>Title: 增加系统常量定义</p>
 * <p>Description: 增加系统常量定义</p>
 */
public class Globals implements Serializable {

	public static final String REQUEST_PROCESSOR_KEY = "com.welrarix.framework.config.ServciceProcess";
	public static final String MODULE_KEY = "com.welrarix.framework.config.IModuleConfig";



}
