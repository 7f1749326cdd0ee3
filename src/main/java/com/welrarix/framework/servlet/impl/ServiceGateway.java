/*
 * Front servlet through which every request passes. At startup, init parses the registry file
 * through FrameworkRegistry, stores the resulting IModuleConfig in the servlet context, sets the
 * template path and primes ServiceFrameUtil. GET and POST are handled the same way: encoding and
 * no-cache headers are set and the request is wrapped in Comms. A ServiceProcess shared through
 * the servlet context then turns it into a Template. That Template is written to the response, or
 * the text false is written when none comes back.
 */
package com.welrarix.framework.servlet.impl;

import boco.Template.Template;
import boco.Template.TmplPool;
import boco.http.Comms;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.servlet.impl.process.ServiceProcess;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Title: 服务网关，所有访问先此过加上相关的处理，在分发
 * </p>
 * <p>
 * Description: 服务网关，所有访问先此过加上相关的处理，在分发
 * </p>
 */

public class ServiceGateway extends HttpServlet {

	private static final String CONTENT_TYPE = "text/html; charset=UTF-8";
	private static final String CONTENT_CODE = "UTF-8";

	//Initialize global variables

	public void init() throws ServletException {
		super.init();
		System.out.println("ServiceGateway系统初始化..........0");
		FrameworkRegistry fr = FrameworkRegistry
				.getSingletonFrameworkRegistry();
		System.out.println("ServiceGateway系统初始化..........1");
		// This is the file-system path of the web root. The registry parser appends WEB-INF to it
		// before it opens any configuration file.
		String path = this.getServletConfig().getServletContext().getRealPath(
				"/");
		System.out.println("ServiceGateway系统初始化..........2");
		// The file name is read from the servlet's registry-file init parameter. It is resolved
		// under WEB-INF.
		String configFile = super.getInitParameter("registry-file");
		System.out.println("ServiceGateway系统初始化..........3");
		// A parse failure throws, so the servlet does not start.
		IModuleConfig moduleConfig = fr.initIModuleConfig(path, configFile);
		System.out.println("ServiceGateway系统初始化..........4");
		// The configuration is stored in the context under MODULE_KEY, and getModuleConfig reads
		// it back there for each request.
		this.getServletContext().setAttribute(Globals.MODULE_KEY,
				moduleConfig);
		System.out.println("ServiceGateway系统初始化..........5");
		System.out.println("ServiceGateway系统初始化..........6");
		System.out.println("ServiceGateway系统初始化..........7");
		TmplPool.setPath(this.getInitParameter("TemplatePath"));
		// This must run after the configuration is parsed, because findApplication supplies the
		// settings that the ServiceFrameUtil getters read.
		ServiceFrameUtil.getSingletonServiceFrameUtil()
				.setApplicationConfig(moduleConfig.findApplication(), path);
		System.out.println("ServiceGateway系统初始化完成.....................................");
	}
	
	//Clean up resources

	public void destroy() {
		super.destroy();
	}

	//Process the HTTP Get request

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	//Process the HTTP Post request

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Template _template = null;
		// The encoding must be set before any parameter is read, so it comes before the request is
		// wrapped in Comms.
		request.setCharacterEncoding(CONTENT_CODE);
		response.setContentType(CONTENT_TYPE);
		// These three headers stop browsers and proxies from caching any response.
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setHeader("Expires", "0");
		Comms comm = new Comms(request, response);
		_template = this.process(comm);
		if (_template != null) {
			PrintWriter out = response.getWriter();
			// print(Object) writes the template's string form.
			out.print(_template);
			out.flush();
			out.close();
		} else {
			PrintWriter out = response.getWriter();
			out.print("false");
			out.flush();
			out.close();
		}

	}

	//Main process pool

	protected Template process(Comms comm) {
		// A configuration set as a request attribute takes precedence. Otherwise the one stored by
		// init in the servlet context is used.
		IModuleConfig moduleConfig = getModuleConfig(comm);
		ServiceProcess process = getServiceProcess(moduleConfig);
		// The first request creates the processor lazily; getServiceProcessFirst is synchronized and
		// checks again, so requests arriving together share one.
		if (process == null) {
			process = getServiceProcessFirst(moduleConfig);
		}
		return process.process(comm);
	}

	private IModuleConfig getModuleConfig(Comms comm) {
		IModuleConfig config = (IModuleConfig) comm.Request
				.getAttribute(Globals.MODULE_KEY);
		if (config == null) {
			config = (IModuleConfig) getServletContext().getAttribute(
					Globals.MODULE_KEY);
		}
		return config;
	}

	private ServiceProcess getServiceProcess(IModuleConfig config){
		return (ServiceProcess) getServletContext().getAttribute(Globals.REQUEST_PROCESSOR_KEY);
	}

	private synchronized ServiceProcess getServiceProcessFirst(IModuleConfig config) {
		ServiceProcess process = getServiceProcess(config);
		if (process == null) {
			process = new ServiceProcess();
			// init runs before the processor is stored in the context, so process only ever finds
			// a processor that has already been initialized.
			process.init(config,this);
			getServletContext().setAttribute(Globals.REQUEST_PROCESSOR_KEY,process);
		}
		return process;
	}

}
