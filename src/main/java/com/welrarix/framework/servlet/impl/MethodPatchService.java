/*
 * Declares doService1, which takes the same request and forward arguments as
 * AbstractService.doService and is typed to return a Template.
 */
package com.welrarix.framework.servlet.impl;

import boco.Template.Template;
import boco.http.Comms;

import com.welrarix.framework.servlet.ForwardMapping;

public class MethodPatchService {

	public Template doService1(Comms comm , ForwardMapping forward){
		return null;
	}
}
