/*
 * Mutable holder for settings read from a JSON file: login credentials, Tableau server details and
 * its auth choice, SSL file paths, SMTP settings and per-format report flags.
 * JsonRead.setJsonValues fills a default-constructed instance section by section through the
 * setters, and ConfigurationHelper hands the filled instance to ServiceApi. Every field is a
 * String except tableauPatTokens, which keeps the parsed JSON array as is. Fields that are never
 * set stay null, so readers must expect null for any section the JSON left out and for the auth
 * fields of the unused method.
 */
package com.telneria.confighelper;

import org.json.simple.JSONArray;

public class JSONHelper {
	/**
	 * Credentials from the PixelPerfect section of the JSON.
	 */
	private String username;
	private String password;
	/**
	 * JsonRead sets this to "PAT" or "CONAPP". It stays null when neither Tableau flag is the
	 * string "true", and it becomes "CONAPP" when both are, because that check runs second.
	 */
	private String authMethod;
	private String tableauServerUrl;
	private String tableauRestApiVersion;
	/**
	 * Parsed array of objects, each holding TokenName and TokenValue; it is set only when the PAT
	 * flag is "true".
	 */
	private JSONArray tableauPatTokens;
	private String tableauConfigurationName;
	/**
	 * Connected-app values, filled only when the TableauConnectedApps flag is "true" and otherwise
	 * null.
	 */
	private String secretId;
	private String secretValue;
	private String clientId;
	private String adminUsername;
	/**
	 * Paths and passphrase are taken as text from the SSL section; nothing here opens or checks
	 * the files.
	 */
	private String sslCertificateFile;
	private String sslKeyFile;
	private String sslChainFile;
	private String sslKeyPassphrase;
	/**
	 * SMTP values, including port and size limit, are kept as strings because JsonRead casts each
	 * one to String; a numeric JSON value would fail that cast.
	 */
	private String smtpHost;
	private String smtpPort;
	private String smtpType;
	private String smtpMaximumFileSizeMB;
	private String smtpUsername;
	private String smtpFromEmail;
	private String smtpPassword;
	private String smtpSaveConfigurationas;
	private String smtpSecure;
	private String smtpId;
	private String smtpPrimary;
	/**
	 * One entry per report format, copied unchanged as text from the ReportConfiguration section.
	 */
	private String reportConfig_pdf;
	private String reportConfig_xls;
	private String reportConfig_xlsx;
	private String reportConfig_docx;
	private String reportConfig_ppt;
	private String reportConfig_html;
	private String reportConfig_csv;
	private String reportConfig_dynamiccsv;
	private String reportConfig_dynamicpdf;

	/**
	 * Leaves every field null; JsonRead uses this form and fills the fields afterwards.
	 */
	public JSONHelper() {

	}

	/**
	 * Takes all values at once. Here tableauConfigurationName comes after adminUsername, not after
	 * tableauPatTokens as in the field list, so positional calls must follow this parameter order.
	 */
	public JSONHelper(String username, String password, String authMethod, String tableauServerUrl,
			String tableauRestApiVersion, JSONArray tableauPatTokens, String secretId, String secretValue,
			String clientId, String adminUsername, String tableauConfigurationName, String sslCertificateFile,
			String sslKeyFile, String sslChainFile, String sslKeyPassphrase, String smtpHost,String smtpPort,
	        String smtpType,	String smtpMaximumFileSizeMB,String smtpUsername,	String smtpFromEmail,
		    String smtpPassword,String smtpSaveConfigurationas,	String smtpSecure,	String smtpId,	String smtpPrimary,	
		    String reportConfig_pdf,	String reportConfig_xls,	String reportConfig_xlsx,	String reportConfig_docx,
		    String reportConfig_ppt, String reportConfig_html, String reportConfig_csv, String reportConfig_dynamiccsv, String reportConfig_dynamicpdf) {
			this.username = username;
			this.password = password;
			this.authMethod = authMethod;
			this.tableauServerUrl = tableauServerUrl;
			this.tableauRestApiVersion = tableauRestApiVersion;
			// Stores the caller's array reference, so later changes to that array show through
			// this object.
			this.tableauPatTokens = tableauPatTokens;
			this.tableauConfigurationName = tableauConfigurationName;
			this.secretId = secretId;
			this.secretValue = secretValue;
			this.clientId = clientId;
			this.adminUsername = adminUsername;
			this.sslCertificateFile=sslCertificateFile;
			this.sslKeyFile=sslKeyFile;
			this.sslChainFile=sslChainFile;
			this.sslKeyPassphrase=sslKeyPassphrase;
			this.smtpHost=smtpHost;
			this.smtpPort=smtpPort;
			this.smtpType=smtpType;
			this.smtpMaximumFileSizeMB=smtpMaximumFileSizeMB;
			this.smtpUsername=smtpUsername;	
			this.smtpFromEmail=smtpFromEmail;
			this.smtpPassword=smtpPassword;
			this.smtpSaveConfigurationas=smtpSaveConfigurationas;
			this.smtpSecure=smtpSecure;	
			this.smtpId=smtpId;	
			this.smtpPrimary=smtpPrimary;	
			this.reportConfig_pdf=reportConfig_pdf;
			this.reportConfig_xls=reportConfig_xls;
			this.reportConfig_xlsx=reportConfig_xlsx;	
			this.reportConfig_docx=reportConfig_docx;
			this.reportConfig_ppt=reportConfig_ppt;
			this.reportConfig_html=reportConfig_html;
			this.reportConfig_csv=reportConfig_csv;
			this.reportConfig_dynamiccsv=reportConfig_dynamiccsv;
			this.reportConfig_dynamicpdf=reportConfig_dynamicpdf;
			
			
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getPassword() {
			return password;
		}

		/**
		 * Stored as plain text in memory, with no encoding or masking here.
		 */
		public void setPassword(String password) {
			this.password = password;
		}

		public String getAuthMethod() {
			return authMethod;
		}

		/**
		 * Accepts any string; nothing here limits it to the two values JsonRead uses.
		 */
		public void setAuthMethod(String authMethod) {
			this.authMethod = authMethod;
		}

		public String getTableauServerUrl() {
			return tableauServerUrl;
		}

		public void setTableauServerUrl(String tableauServerUrl) {
			this.tableauServerUrl = tableauServerUrl;
		}

		public String getTableauRestApiVersion() {
			return tableauRestApiVersion;
		}

		public void setTableauRestApiVersion(String tableauRestApiVersion) {
			this.tableauRestApiVersion = tableauRestApiVersion;
		}

		public String getSecretId() {
			return secretId;
		}

		public void setSecretId(String secretId) {
			this.secretId = secretId;
		}

		public String getSecretValue() {
			return secretValue;
		}

		public void setSecretValue(String secretValue) {
			this.secretValue = secretValue;
		}

		public String getClientId() {
			return clientId;
		}

		public void setClientId(String clientId) {
			this.clientId = clientId;
		}

		public String getAdminUsername() {
			return adminUsername;
		}

		public void setAdminUsername(String adminUsername) {
			this.adminUsername = adminUsername;
		}

		public String getTableauConfigurationName() {
			return tableauConfigurationName;
		}

		public void setTableauConfigurationName(String tableauConfigurationName) {
			this.tableauConfigurationName = tableauConfigurationName;
		}

		public String getSslCertificateFile() {
			return sslCertificateFile;
		}

		public void setSslCertificateFile(String sslCertificateFile) {
			this.sslCertificateFile = sslCertificateFile;
		}

		/**
		 * Returns the stored array itself, not a copy, so edits by the caller change this object's
		 * tokens.
		 */
		public JSONArray getTableauPatTokens() {
			return tableauPatTokens;
		}

		public void setTableauPatTokens(JSONArray tableauPatTokens) {
			this.tableauPatTokens = tableauPatTokens;
		}

		public String getSslKeyFile() {
			return sslKeyFile;
		}

		public void setSslKeyFile(String sslKeyFile) {
			this.sslKeyFile = sslKeyFile;
		}
		public String getSslChainFile() {
			return sslChainFile;
		}
		
		public void setSslChainFile(String sslChainFile) {
			this.sslChainFile = sslChainFile;
		}
		public String getSslKeyPassphrase() {
			return sslKeyPassphrase;
		}

		public void setSslKeyPassphrase(String sslKeyPassphrase) {
			this.sslKeyPassphrase = sslKeyPassphrase;
		}
		/* Smtp getters and Setters */
		
		public String getSmtpHost() {
			return smtpHost;
		}

		public void setSmtpHost(String smtpHost) {
			this.smtpHost = smtpHost;
		}
		public String getSmtpPort() {
			return smtpPort;
		}

		/**
		 * The port is kept as text, so a caller needing a number must parse it and handle a null
		 * or non-numeric value.
		 */
		public void setSmtpPort(String smtpPort) {
			this.smtpPort = smtpPort;
		}
		
		public String getSmtpType() {
			return smtpType;
		}

		public void setSmtpType(String smtpType) {
			this.smtpType = smtpType;
		}
		
		public String getSmtpMaximumFileSizeMB() {
			return smtpMaximumFileSizeMB;
		}

		/**
		 * Size in MB as text, copied from MaximumFileSizeMB without any range check.
		 */
		public void setSmtpMaximumFileSizeMB(String smtpMaximumFileSizeMB) {
			this.smtpMaximumFileSizeMB = smtpMaximumFileSizeMB;
		}
		
		public String getSmtpUsername() {
		return smtpUsername;
	    }

	public void setSmtpUsername(String smtpUsername) {
		this.smtpUsername = smtpUsername;
	}
	
	public String getSmtpFromEmail() {
		return smtpFromEmail;
	}

	public void setSmtpFromEmail(String smtpFromEmail) {
		this.smtpFromEmail = smtpFromEmail;
	}
	
	public String getSmtpPassword() {
			return smtpPassword;
		}

	public void setSmtpPassword(String smtpPassword) {
		this.smtpPassword = smtpPassword;
		}
	
	public String getSmtpSaveConfigurationas() {
		return smtpSaveConfigurationas;
	}

	public void setSmtpSaveConfigurationas(String smtpSaveConfigurationas) {
		this.smtpSaveConfigurationas = smtpSaveConfigurationas;
	}
	
	public String getSmtpSecure() {
		return smtpSecure;
	}

	/**
	 * Secure and Primary are strings, not booleans, so they must be compared by their text.
	 */
	public void setSmtpSecure(String smtpSecure) {
		this.smtpSecure = smtpSecure;
	}
	
	public String getSmtpId() {
		return smtpId;
	}

	public void setSmtpId(String smtpId) {
		this.smtpId = smtpId;
	}
	
	public String getSmtpPrimary() {
		return smtpPrimary;
	}

	public void setSmtpPrimary(String smtpPrimary) {
		this.smtpPrimary = smtpPrimary;
	}
	
	public String getReportConfig_pdf() {
		return reportConfig_pdf;
	}

	public void setReportConfig_pdf(String reportConfig_pdf) {
		this.reportConfig_pdf = reportConfig_pdf;
	}
	
	public String getReportConfig_xls() {
		return reportConfig_xls;
	}

	public void setReportConfig_xls(String reportConfig_xls) {
		this.reportConfig_xls = reportConfig_xls;
	}
	public String getReportConfig_xlsx() {
		return reportConfig_xlsx;
	}

	public void setReportConfig_xlsx(String reportConfig_xlsx) {
		this.reportConfig_xlsx = reportConfig_xlsx;
	}
	
	public String getReportConfig_docx() {
		return reportConfig_docx;
	}

	public void setReportConfig_docx(String reportConfig_docx) {
		this.reportConfig_docx = reportConfig_docx;
	}
	
	public String getReportConfig_ppt() {
		return reportConfig_ppt;
	}

	public void setReportConfig_ppt(String reportConfig_ppt) {
		this.reportConfig_ppt = reportConfig_ppt;
	}
	
	public String getReportConfig_html() {
		return reportConfig_html;
	}

	public void setReportConfig_html(String reportConfig_html) {
		this.reportConfig_html = reportConfig_html;
	}
	
	/**
	 * Spelled with a lowercase r, unlike the other report getters, so callers must use this exact
	 * name.
	 */
	public String getreportConfig_csv() {
		return reportConfig_csv;
	}

	/**
	 * The setter uses the same lowercase spelling, and JsonRead calls it by this name.
	 */
	public void setreportConfig_csv(String reportConfig_csv) {
		this.reportConfig_csv = reportConfig_csv;
	}
	
	public String getReportConfig_dynamiccsv() {
		return reportConfig_dynamiccsv;
	}

	public void setReportConfig_dynamiccsv(String reportConfig_dynamiccsv) {
		this.reportConfig_dynamiccsv = reportConfig_dynamiccsv;
	}
	
	public String getReportConfig_dynamicpdf() {
		return reportConfig_dynamicpdf;
	}

	/**
	 * Last of the report flags; like the others, it stores whatever text it is given, including
	 * null.
	 */
	public void setReportConfig_dynamicpdf(String reportConfig_dynamicpdf) {
		this.reportConfig_dynamicpdf = reportConfig_dynamicpdf;
	}
}
