/*
 * Holds one forward element: its name and the path of the page it leads to.
 */
package com.welrarix.framework.config.pojo;

/**
 * <p>Title: 转发配置</p>
 * <p>Description: forward元素的name和path</p>
 */
public class ForwardConfig {

	private String name;

	private String path;

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
