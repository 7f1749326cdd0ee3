/*
 * Eagerly created singleton that gives business code the application settings. Each getter reads
 * from the ApplicationConfig passed to setApplicationConfig, which ServiceGateway.init calls with
 * the parsed configuration and the web root path. Until that call ac is null, so the getters that
 * read it throw NullPointerException.
 */
package com.welrarix.framework.servlet.impl;

import com.welrarix.framework.config.pojo.ApplicationConfig;

public class ServiceFrameUtil{

	private static ServiceFrameUtil sfu = new ServiceFrameUtil();

	private ApplicationConfig ac = null;

	//业务层用的基本参数
	private String serviceID; //业务ID

	private boolean isDebug; //调试开关

	private String uploadPath; //上传目录路径

	private int uploadFileMax; //上传文件容量上限

	private String logPath; //日志文件路径

	private int recordperpage; //分页相关数据

	public String contextPath;

	private ServiceFrameUtil(){}

	public static ServiceFrameUtil getSingletonServiceFrameUtil(){
		return sfu;
	}

	/**
	 * This is protected, so only code in this package can set the configuration. ServiceGateway
	 * calls it once during servlet init.
	 */
	protected void setApplicationConfig(ApplicationConfig ac,String path){
		this.ac = ac;
		this.contextPath = path;
	}

	private ApplicationConfig getApplicationConfig(){
		return this.ac;
	}

	public String getServiceID(){
		return this.getApplicationConfig().getServiceID();
	}

	public boolean isDebug(){
		return this.getApplicationConfig().isDebug();
	}

	/**
	 * Despite the name, this returns the upload directory path string, not a boolean.
	 */
	public String isUploadPath(){
		return this.getApplicationConfig().getUploadPath();
	}

	public int getUploadFileMax(){
		return this.getApplicationConfig().getUploadFileMax();
	}

	public String getLogPath(){
		return this.getApplicationConfig().getLogPath();
	}

	public int getRecordperpage(){
		return this.getApplicationConfig().getRecordperpage();
	}

	/**
	 * Returns the path given at setup. ServiceGateway passes the real file-system path of the web
	 * root, not the servlet context path.
	 */
	public String getContextPath(){
		return this.contextPath;
	}

}
