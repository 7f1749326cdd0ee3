/*
 * Parameter converter configuration type with an empty constructor; it adds nothing to
 * ParameterConverterConfig.
 */
package com.welrarix.framework.servlet;

import com.welrarix.framework.config.pojo.ParameterConverterConfig;

/**
 * <p>Title: 参数转换</p>
 * <p>Description: 参数转换</p>
 */
public class ParameterConverterMapping extends ParameterConverterConfig {

	public ParameterConverterMapping() {
	}

}
