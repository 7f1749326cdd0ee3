/*
 * Holds the settings of the application element: the name of the request parameter that carries
 * the service id, the upload folder and size limit, the log path, the debug flag and the records
 * per page.
 */
package com.welrarix.framework.config.pojo;

/**
 * <p>Title: 应用配置</p>
 * <p>Description: applicationID元素的属性</p>
 */
public class ApplicationConfig {

	private String serviceID; //业务ID参数名

	private String uploadPath; //上传目录路径

	private boolean debug; //调试开关

	private int uploadFileMax; //上传文件容量上限

	private String logPath; //日志文件路径

	private int recordperpage; //分页相关数据

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getUploadPath() {
		return uploadPath;
	}

	public void setUploadPath(String uploadPath) {
		this.uploadPath = uploadPath;
	}

	public boolean isDebug() {
		return debug;
	}

	public int getUploadFileMax() {
		return uploadFileMax;
	}

	public String getLogPath() {
		return logPath;
	}

	public int getRecordperpage() {
		return recordperpage;
	}
}
