/*
 * Base type for services: subclasses implement doService to turn a request wrapper and a forward
 * table into a Template, and may override the empty init and destory hooks.
 */
package com.welrarix.framework.servlet.impl;

import boco.Template.Template;
import boco.http.Comms;

import com.welrarix.framework.servlet.ForwardMapping;

/**
 * <p>Title: 服务基类</p>
 * <p>Description: 服务基类</p>
 */
public abstract class AbstractService {

	protected void init(){};

	public abstract Template doService(Comms comm , ForwardMapping forward);

	protected void destory(){};

}
