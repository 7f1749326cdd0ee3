package com.welrarix.framework.servlet;

import com.welrarix.framework.config.pojo.ForwardConfig;

/**
 * <p>Title: webframework</p>
 * <p>Description: forward.pojo子对象</p>
 */

public class ForwardSub extends ForwardConfig {

}
