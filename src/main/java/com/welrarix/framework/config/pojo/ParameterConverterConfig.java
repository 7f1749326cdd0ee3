package com.welrarix.framework.config.pojo;

/**
 * <p>Title: 参数转换配置</p>
 * <p>Description: 参数转换配置</p>
 */
public class ParameterConverterConfig {

}
