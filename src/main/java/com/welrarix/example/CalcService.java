/*
 * Parses the request parameters a and b as longs, adds or multiplies them, and writes the result
 * as text into the success forward's template under result. The test selects add or multiply
 * through the method parameter.
 */
package com.welrarix.example;

import boco.Template.Template;
import boco.Template.TmplPool;
import boco.http.Comms;

import com.welrarix.framework.servlet.ForwardMapping;
import com.welrarix.framework.servlet.impl.MethodPatchService;

/**
 * <p>Title: 示例方法服务</p>
 * <p>Description: method参数选择add或multiply，计算参数a和b</p>
 */
public class CalcService extends MethodPatchService {

	public Template add(Comms comm, ForwardMapping forward) {
		return result(forward, number(comm, "a") + number(comm, "b"));
	}

	public Template multiply(Comms comm, ForwardMapping forward) {
		return result(forward, number(comm, "a") * number(comm, "b"));
	}

	/**
	 * Long.parseLong throws NumberFormatException for a missing or non-integer value, so a=x
	 * reaches the client as a 500.
	 */
	private long number(Comms comm, String name) {
		return Long.parseLong(comm.Req.getParameter(name));
	}

	private Template result(ForwardMapping forward, long value) {
		Template _template = TmplPool.getTemplate(forward.getForward("success"));
		_template.setValue("result", String.valueOf(value));
		return _template;
	}
}
