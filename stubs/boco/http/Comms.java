/*
 * Stand-in for the outside boco HTTP library, which no registry serves: only the members that
 * this project calls, written from its callers.
 */
package boco.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Carries one request to the framework and its services.
 */
public class Comms {

	public HttpServletRequest Request;

	public HttpServletRequest Req;

	public Comms(HttpServletRequest request, HttpServletResponse response) {
		this.Request = request;
		this.Req = request;
	}
}
