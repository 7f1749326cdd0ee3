/*
 * Holds one parsed service entry; it adds nothing to ServiceConfig.
 */
package com.welrarix.framework.servlet;

import com.welrarix.framework.config.pojo.ServiceConfig;

public class ServiceMapping extends ServiceConfig {

public ServiceMapping() {
}

}
