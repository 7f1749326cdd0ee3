/*
 * Starts the web app from src/main/webapp in an embedded Jetty server, once for the whole class,
 * and checks the gateway's answers over real HTTP. Each test sends a query through ask and
 * compares the body it gets back. The tests cover template filling, method dispatch, a sub-module
 * service, false for unknown services or missing methods, a 500 naming the cause, and the registry
 * settings.
 */
package com.welrarix.framework.servlet.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the web app in Jetty, as a container does, and asks the gateway over HTTP.
 */
public class ServiceGatewayTest {

	private static Server server;

	private static String gateway;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 takes any free port. The bound port is known only after start, so gateway is
		// built afterwards.
		server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		gateway = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/gateway";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** Sends the query as a GET, or as a form POST when post is set; returns the body, after the status when it is an error. */
	private static String ask(String query, boolean post) throws Exception {
		// GET puts the query in the URL and POST sends it as the form body, so one query string
		// covers both paths.
		HttpURLConnection connection = (HttpURLConnection) new URL(post ? gateway : gateway + "?" + query).openConnection();
		if (post) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(query.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = connection.getResponseCode();
		// For status 400 and up, getInputStream throws, so the error stream is read instead. The
		// status prefix lets asserts check for 500.
		boolean error = status >= 400;
		// The \A delimiter returns the whole body as one token.
		try (Scanner body = new Scanner(error ? connection.getErrorStream() : connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
			return (error ? status + " " : "") + body.next().trim();
		}
	}

	@Test
	public void doServiceFillsItsTemplateForGetAndPost() throws Exception {
		assertEquals("Hello, Ann!", ask("sid=hello&name=Ann", false));
		// Zo%C3%AB is Zoë percent-encoded as UTF-8, so this checks that the POST body is decoded
		// as UTF-8.
		assertEquals("Hello, Zoë!", ask("sid=hello&name=Zo%C3%AB", true));
	}

	@Test
	public void methodServiceRunsTheNamedMethod() throws Exception {
		assertEquals("Result: 5", ask("sid=calc&method=add&a=2&b=3", false));
		assertEquals("Result: 6", ask("sid=calc&method=multiply&a=2&b=3", false));
	}

	@Test
	public void serviceOfSubModuleAnswers() throws Exception {
		assertEquals("Greetings from the sub module, Ann.", ask("sid=greet&name=Ann", false));
	}

	@Test
	public void unknownServiceAndMissingMethodAnswerFalse() throws Exception {
		assertEquals("false", ask("sid=nothing", false));
		assertEquals("false", ask("sid=calc&a=2&b=3", false));
	}

	@Test
	public void failingMethodIsServerErrorNamingItsCause() throws Exception {
		// There is no divide method, and a=x makes parseLong throw inside add.
		String missing = ask("sid=calc&method=divide&a=2&b=3", false);
		assertTrue(missing, missing.startsWith("500 ") && missing.contains("NoSuchMethodException"));
		String thrown = ask("sid=calc&method=add&a=x&b=3", false);
		assertTrue(thrown, thrown.startsWith("500 ") && thrown.contains("NumberFormatException"));
	}

	@Test
	public void frameUtilHoldsTheRegistrySettings() throws Exception {
		ServiceFrameUtil util = ServiceFrameUtil.getSingletonServiceFrameUtil();
		assertEquals("sid", util.getServiceID());
		assertEquals("upload", util.isUploadPath());
		// Canonical paths make the relative and absolute forms compare equal.
		assertEquals(new File("src/main/webapp").getCanonicalPath(), new File(util.getContextPath()).getCanonicalPath());
	}
}
