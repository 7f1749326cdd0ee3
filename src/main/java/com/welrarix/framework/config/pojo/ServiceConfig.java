/*
 * Holds one service element: its id, its handler class, a parameter, a process factory, and its
 * forwards keyed by name.
 */
package com.welrarix.framework.config.pojo;

import java.util.Map;

/**
 * <p>Title: 服务配置</p>
 * <p>Description: service元素的属性及其forward</p>
 */
public class ServiceConfig {

	private String id;

	private String clazz;

	private String parameter;

	private String processFactory;

	/**
	 * A raw map, so callers must cast each value they read from it.
	 */
	private Map forwardMapping; //forward名 -> ForwardSub

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setProcessFactory(String processFactory) {
		this.processFactory = processFactory;
	}

	public Map getForwardMapping() {
		return forwardMapping;
	}

	public void setForwardMapping(Map forwardMapping) {
		this.forwardMapping = forwardMapping;
	}
}
