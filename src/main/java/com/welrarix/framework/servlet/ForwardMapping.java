/*
 * Looks up a forward path by id among ForwardSub entries; setMap must be called first, and the id
 * must be a key in the map.
 */
package com.welrarix.framework.servlet;

import java.util.Map;

/**
 * <p>Title: 转发配置</p>
 * <p>Description: 转发配置</p>
 */
public class ForwardMapping {

	private Map map;

	private Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public String getForward(String id){
		ForwardSub mapping = (ForwardSub) map.get(id);
		return mapping.getPath();
	}

}
