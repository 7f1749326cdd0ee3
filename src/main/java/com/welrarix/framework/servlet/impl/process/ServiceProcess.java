/*
 * Handles one request by reading the service ID parameter and finding its ServiceMapping in the
 * module config stored by init. It then builds a ForwardMapping from the mapping's forwards,
 * chooses the method name and delegates to ServiceFactory.getTemplate. init must run before
 * process, or getModuleConfig returns null and the lookup throws NullPointerException. Each
 * rejection (unknown ID, no forwards, bad method parameter) prints a message and returns null, and
 * the elapsed time is logged once the factory returns.
 */
package com.welrarix.framework.servlet.impl.process;

import boco.Template.Template;
import boco.http.Comms;

import com.welrarix.framework.config.IModuleConfig;
import com.welrarix.framework.servlet.ForwardMapping;
import com.welrarix.framework.servlet.ServiceFactoryMapping;
import com.welrarix.framework.servlet.ServiceMapping;
import com.welrarix.framework.servlet.impl.ServiceFrameUtil;
import com.welrarix.framework.servlet.impl.ServiceGateway;

/**
 * <pre>Service 过程类
 * </pre>
 */

public class ServiceProcess {
    /**
     * <pre>
     * 过程初始化，保存模块配置和 ServiceGateway 实例
     * </pre>
     *
     * @param moduleConfig ModuleConfig
     * @param servlet      ServiceGateway
     */
    public void init(IModuleConfig moduleConfig, ServiceGateway servlet) {
        // Both references are stored without checks and stay shared by every later process call.
        this.moduleConfig = moduleConfig;
        this.servlet = servlet;
    }

    /**
     * 生成 template，无 template 则为null
     *
     * @param comm Comms
     * @return template Template
     */
    public Template process(Comms comm) {
        // Taken before the lookup, so the logged time covers the mapping lookup and the factory
        // call.
        long start = System.currentTimeMillis();
        Template _template = null;
        System.out.println("service..........................................................................................................................");
        // The name of the request parameter holding the ID comes from the ServiceFrameUtil
        // singleton, not from this class.
        String serviceID = comm.Req.getParameter(ServiceFrameUtil
                .getSingletonServiceFrameUtil().getServiceID());
        ServiceMapping mapping = getModuleConfig().findServiceMapping(serviceID);
        if (mapping == null) {
            System.out.println("您请求的路径不存在，请核对serviceID");
            return _template;
        }
        // The null test short-circuits before size() is called, so a missing forward map does not
        // throw.
        if (mapping.getForwardMapping() == null
                || mapping.getForwardMapping().size() == 0) {
            System.out.println("没有配置forward元素！");
            return _template;
        }
        System.out.println(new StringBuffer().append(
                "       SERVICE_ID:          ").append(mapping.getId())
                .toString());
        System.out.println(new StringBuffer().append(
                "       PROCESS CLASS:       ").append(mapping.getClazz())
                .toString());
        // A new ForwardMapping is built on each request around the mapping's own forward map.
        ForwardMapping forward = new ForwardMapping();
        forward.setMap(mapping.getForwardMapping());
        // This default is kept when the mapping has no parameter attribute or only a blank one.
        String method = "doService";
        String parameter = mapping.getParameter();
        if (parameter != null && parameter.trim().length() > 0) {
            // Only the attribute value "method" is accepted, and the request value must be longer
            // than one character after trimming: "m" is rejected, "list" passes. The untrimmed
            // request value becomes the method name.
            if (parameter.equals("method") && (comm.Req.getParameter(parameter) != null) && comm.Req.getParameter(parameter).trim().length() > 1) {
                method = comm.Req.getParameter(parameter);
            } else {
                System.out.println("请配置method参数值！");
                return _template;
            }
        }
        // This also logs when the attribute is blank, in which case the method shown is still
        // doService.
        if (mapping.getParameter() != null) {
            System.out.println(new StringBuffer().append(
                    "       METHOD:               ").append(method).toString());
        }
        // A BasicException from the factory propagates out of process uncaught, so no completion
        // line is printed for it.
        _template = ServiceFactory.getTemplate(mapping.getClazz(), method, comm,
                forward);
        long time = System.currentTimeMillis() - start;
        // A null template is logged as {false} but returned to the caller the same way.
        if (_template == null) {
            System.out.println(new StringBuffer().append("service process complete: return {false} TimeMillis: ").append(time).append("ms...............").toString());
        } else {
            System.out.println(new StringBuffer().append("service process complete: return {Template} TimeMillis: ").append(time).append("ms...............").toString());
        }
        return _template;
    }

    /**
     * 获取工厂类配置
     *
     * @return ServiceFactoryMapping
     */
    protected ServiceFactoryMapping getServiceFactoryMapping() {
        return null;
    }

    /**
     * 返回ModuleConfig实例
     *
     * @return ModuleConfig
     */
    public IModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    /**
     * 返回 ServiceGateway 实例
     *
     * @return ServiceGateway
     */
    public ServiceGateway getServlet() {
        return servlet;
    }

    /**
     * 变量ModuleConfig实例
     */
    private IModuleConfig moduleConfig = null;

    /**
     * 变量ServiceGateway实例
     */
    private ServiceGateway servlet = null;

}
