/*
 * Turns a configured class name and method name into a Template by reflection. When the method is
 * "doService", the class is instantiated as an AbstractService and its doService is called
 * directly. Any other method name requires the instance to be a MethodPatchService; a method of
 * that name taking (Comms, ForwardMapping) is then looked up and invoked. Class-loading and
 * reflection failures are rethrown as BasicException, while an instance of the wrong type just
 * yields null.
 */
package com.welrarix.framework.servlet.impl.process;

import boco.Template.Template;
import boco.http.Comms;

import com.welrarix.framework.commons.exceptions.BasicException;
import com.welrarix.framework.servlet.ForwardMapping;
import com.welrarix.framework.servlet.impl.AbstractService;
import com.welrarix.framework.servlet.impl.MethodPatchService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射创建业务处理类并生成 Template
 */
public class ServiceFactory {
    /**
     * 构造函数
     */
    public ServiceFactory() {
        super();
    }

    /**
     * <pre>
     * 根据配置信息通过反射机制创建对象，业务处理类必须从 AbstractService继承
     * 生成 template
     * </pre>
     *
     * @param clazz   业务Service类
     * @param method  业务处理方法名
     * @param comm    Comms
     * @param forward ForwardMapping
     * @return template Template
     */
    public static Template getTemplate(String clazz, String method, Comms comm,
                                       ForwardMapping forward) {
        Template _template = null;
        // method must not be null because equals is called on it; ServiceProcess passes
        // "doService" whenever no method parameter is configured.
        if (method.equals("doService")) {
            AbstractService service = getASInstance(clazz);
            // The result is returned as is, so doService may itself return null.
            _template = service.doService(comm, forward);
            return _template;
        } else {
            try {

                Class targetClass = getClass(clazz);
                // Needs an accessible no-argument constructor; the object is built before the type
                // check, so constructor side effects happen even when the instance is then
                // rejected.
                Object instance = targetClass.newInstance();
                if (!(instance instanceof MethodPatchService)) {
                    System.out.println("请从MethodPatchService类继承");
                    // Returns null rather than throwing, which the caller reports as "return
                    // {false}".
                    return _template;
                }
                Class[] paramClasses = new Class[2];
                paramClasses[0] = Comms.class;
                paramClasses[1] = ForwardMapping.class;
                Object[] paramsValue = {comm, forward};
                // getDeclaredMethod finds only methods declared on the class itself, not inherited
                // ones, and the parameter types must match exactly; a non-public method fails at
                // invoke with IllegalAccessException.
                Method thisMethod = targetClass.getDeclaredMethod(method,
                        paramClasses);
                _template = (Template) thisMethod.invoke(instance, paramsValue);
                return _template;
            } catch (InvocationTargetException e) {
                // This catch unwraps the reflection wrapper so the BasicException carries the
                // business method's own exception; it must come before the general Exception
                // catch.
                throw new BasicException(e.getTargetException());
            } catch (Exception e) {
                throw new BasicException(e);
            }
        }
    }

    /**
     * <pre>
     * 根据配置信息通过反射机制创建对象，业务处理类必须从 AbstractService继承
     * </pre>
     *
     * @param clazz String
     * @return a AbstractService
     */
    private static AbstractService getASInstance(String clazz) {
        AbstractService service = null;
        try {

            // A class that does not extend AbstractService fails the cast with a
            // ClassCastException, which none of these catches handle.
            service = (AbstractService) Class.forName(clazz).newInstance();
        } catch (InstantiationException e) {
            throw new BasicException(e);
        } catch (IllegalAccessException e) {
            throw new BasicException(e);
        } catch (ClassNotFoundException e) {
            // Only a fixed message is kept; the ClassNotFoundException itself is not passed on.
            throw new BasicException(
                    "can't find class,please confirm att:class");
        }
        return service;
    }

    /**
     * <p/>
     * 用于生成带参数方法的实例
     */
    private static MethodPatchService getMPInstance(String clazz) {
        MethodPatchService mp = null;
        try {
            mp = (MethodPatchService) Class.forName(clazz).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            throw new BasicException(
                    "can't find class,please confirm att:class");
        }
        return mp;
    }

    /**
     * 按类名加载类，找不到时抛出 BasicException
     */
    private static Class getClass(String clazz) {
        try {
            // Single-argument Class.forName loads and initializes the class through the loader of
            // ServiceFactory.
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new BasicException(
                    "can't find class,please confirm att:class");
        }
    }

}
