/*
 * Fills the success forward's template with the request parameter name and returns it, so name=Ann
 * yields Hello, Ann! in the test.
 */
package com.welrarix.example;

import boco.Template.Template;
import boco.Template.TmplPool;
import boco.http.Comms;

import com.welrarix.framework.servlet.ForwardMapping;
import com.welrarix.framework.servlet.impl.AbstractService;

/**
 * <p>Title: 示例服务</p>
 * <p>Description: 用请求参数name填充success页面</p>
 */
public class HelloService extends AbstractService {

	public Template doService(Comms comm, ForwardMapping forward) {
		Template _template = TmplPool.getTemplate(forward.getForward("success"));
		_template.setValue("name", comm.Req.getParameter("name"));
		return _template;
	}
}
