/*
 * Builds the module configuration from the registry XML under WEB-INF with dom4j. getIModuleConfig
 * reads the root's applicationID element and fills in the application settings. It then collects
 * each service of the main serviceFactory and of every sub-module file into one id-keyed map of
 * ServiceMapping entries, each holding its name-keyed forwards. The configuration object is a
 * field, so repeated calls fill and return the same instance.
 */
package com.welrarix.framework.servlet.impl.init;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.config.impl.ModuleConfigImpl;
import com.welrarix.framework.config.pojo.ApplicationConfig;
import com.welrarix.framework.config.pojo.ServiceFactoryConfig;
import com.welrarix.framework.servlet.ForwardSub;
import com.welrarix.framework.servlet.ServiceFactoryMapping;
import com.welrarix.framework.servlet.ServiceMapping;
import com.welrarix.framework.servlet.impl.exception.FrameworkException;
import com.welrarix.framework.servlet.impl.process.ServiceProcess;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class RegistryServiceImpl implements IRegistryService {

	private IModuleConfig config = new ModuleConfigImpl();
	/**
	 * Set by getIModuleConfig to the WEB-INF directory; parseModule later resolves sub-module file
	 * names against it.
	 */
	private String path = null;

	public IModuleConfig getIModuleConfig(String path, String file) {
		SAXReader reader = new SAXReader();
		// For example, with path /app and a / separator this gives /app/WEB-INF, and a file named
		// registry.xml is then read from /app/WEB-INF/registry.xml.
		this.path = new StringBuffer(String.valueOf(path)).append(File.separator).append("WEB-INF").toString();
		String fileName = new StringBuffer(String.valueOf(this.path)).append(File.separator).append(file).toString();
		try {
			Document document = reader.read(new File(fileName));
			Element rootElm = document.getRootElement();
			// The root element must contain applicationID; without it applicationElm is null and the
			// next call throws NullPointerException, which the catch below does not handle.
			Element applicationElm = rootElm.element("applicationID");
			initApplicationEle(applicationElm);
			initParams(applicationElm.element("params"));
			initAuthenticator(applicationElm.element("authenticator"));
			// The subModules element is passed here so that sub-module services go into the same
			// map as the main factory's services before that map is stored.
			initServiceFactory(applicationElm.element("serviceFactory"),applicationElm.element("subModules"));
			initSubModules(applicationElm.element("subModules"));
			initServletInits(applicationElm.element("servletInits"));
		} catch (DocumentException e) {
			// The method declares no throws clause, so FrameworkException must be unchecked; a
			// read or parse failure propagates out to the servlet's init.
			throw new FrameworkException(e);
		}
		System.out.println("配置文件加载完成..................");
		return config;
	}
//------------------------初始化方法,方法体实现---------------------------
	private void initApplicationEle(Element applicationId) {
		ApplicationConfig ac = new ApplicationConfig();
		// Only serviceID and uploadPath are copied from the element's attributes.
		ac.setServiceID(applicationId.attributeValue("serviceID"));
		ac.setUploadPath(applicationId.attributeValue("uploadPath"));
		config.setApplicationConfig(ac);
	}

	private void initParams(Element params) {
	}

	private void initAuthenticator(Element authenticator) {
	}

	private void initServiceFactory(Element serviceFactory,Element subModule) {
		ServiceFactoryConfig factory = new ServiceFactoryMapping();
		// applicationID must contain a serviceFactory element, whose class attribute names the
		// factory.
		factory.setClazz(serviceFactory.attributeValue("class"));
		List serviceList = serviceFactory.elements("service");
		ServiceMapping service = null;
		Element serviceEle = null;
		Map map = new HashMap();
		for (Iterator it = serviceList.iterator(); it.hasNext(); ) {
			serviceEle = (Element) it.next();
			service = new ServiceMapping();
			service.setProcessFactory(serviceEle.attributeValue("processFactory"));
			service.setParameter(serviceEle.attributeValue("parameter"));
			service.setClazz(serviceEle.attributeValue("class"));
			service.setId(serviceEle.attributeValue("id"));
			service.setForwardMapping(getServiceForward(serviceEle.elements("forward")));
			// Entries are keyed by the id attribute, so a later service with the same id replaces
			// an earlier one.
			map.put(serviceEle.attributeValue("id"), service);
		}
		// Sub-module services are added after the main ones, so a sub-module service that reuses
		// an id overrides the main entry.
		initSubService(subModule,map);
		factory.setServiceConfig(map);
		config.setServiceFactoryConfig(factory);
	} 

	private void initSubService(Element subModule,Map map) {
	// A missing subModules element means no sub-module files are read.
	if(subModule == null)
		return;
	List subList = subModule.elements("module");
	if(subList == null)
		return;
	Element moduleEle = null;
	for(Iterator it = subList.iterator(); it.hasNext();){
		moduleEle = (Element)it.next();
		parseModule(moduleEle,map);
	}
	}

	private void parseModule(Element module,Map map){
	SAXReader reader = new SAXReader();
	// The module's fileName attribute is resolved under WEB-INF, the same way as the main registry
	// file.
	String fileName = new StringBuffer(String.valueOf(this.path)).append(File.separator).append(module.attributeValue("fileName")).toString();
	try {
		Document document = reader.read(new File(fileName));
		// Each sub-module file must have the structure root, then module, then serviceFactory,
		// then service elements.
		List list = document.getRootElement().element("module").element("serviceFactory").elements("service");
		Element serviceEle = null;
		ServiceMapping service = null;
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			serviceEle = (Element) it.next();
			service = new ServiceMapping();
			service.setProcessFactory(serviceEle.attributeValue("processFactory"));
			service.setParameter(serviceEle.attributeValue("parameter"));
			service.setClazz(serviceEle.attributeValue("class"));
			service.setId(serviceEle.attributeValue("id"));
			service.setForwardMapping(getServiceForward(serviceEle.elements("forward")));
			map.put(serviceEle.attributeValue("id"), service);
		}
	} catch (DocumentException e) {
		throw new FrameworkException(e);
	}	
}
	private Map getServiceForward(List forward) {
		Map map = new HashMap();
		if (forward == null) {
			// With no forward list the service gets an empty map rather than null.
			return map;
		}
		ForwardSub forwardConfig = null;
		Element forwardEle = null;
		for (Iterator it = forward.iterator(); it.hasNext(); ) {
			forwardEle = (Element) it.next();
			forwardConfig = new ForwardSub();
			forwardConfig.setName(forwardEle.attributeValue("name"));
			forwardConfig.setPath(forwardEle.attributeValue("path"));
			// Forwards are keyed by name, and a repeated name keeps the last one.
			map.put(forwardEle.attributeValue("name"), forwardConfig);
		}
		return map;
	}

	private void initSubModules(Element subModules) {
	}

	private void initServletInits(Element servletInits) {
	}

	public ServiceProcess getServiceProcess(){
		return null;
	}
}
