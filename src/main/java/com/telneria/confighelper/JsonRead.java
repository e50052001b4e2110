/*
 * Parses the JSON file at the given path and copies its PixelPerfect, Tableau, SSL, SMTP and
 * ReportConfiguration sections into the JSONHelper passed in, returning that same object. Sections
 * are read in a fixed order, so a missing section or a value of the wrong type stops the copy
 * partway through. Any exception is printed and the method returns null instead, leaving the
 * caller's object partly filled.
 */
package com.telneria.confighelper;

import java.io.FileReader;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class JsonRead {
	public static JSONHelper setJsonValues(String jsonfilepath, JSONHelper jsonData) {
		JSONParser jsonparser = new JSONParser();
		// Try-with-resources closes the reader on every exit, including the return inside the
		// block.
		try (FileReader reader = new FileReader(jsonfilepath)) {
			String authMethod = "";
			// The top level must be a JSON object; an array there fails the cast and ends in the
			// catch below.
			JSONObject jsonObject = (JSONObject) jsonparser.parse(reader);
			// A missing PixelPerfect section gives null here, so the next get throws
			// NullPointerException.
			JSONObject pixelperfect = (JSONObject) jsonObject.get("PixelPerfect");
			String ppr_username = (String) pixelperfect.get("username");
			jsonData.setUsername(ppr_username);
			String ppr_password = (String) pixelperfect.get("password");
			jsonData.setPassword(ppr_password);

			JSONObject tableau = (JSONObject) jsonObject.get("Tableau");
			String tableauserverURL = (String) tableau.get("TableauServerURL");
			jsonData.setTableauServerUrl(tableauserverURL);
			String tableauRestAPIversion = (String) tableau.get("TableauRestAPIVersion");
			jsonData.setTableauRestApiVersion(tableauRestAPIversion);
			String tableauConfigurationName = (String) tableau.get("TableauConfigurationName");
			jsonData.setTableauConfigurationName(tableauConfigurationName);
			// The flag must be the JSON string "true"; a JSON boolean true does not equal it, and
			// a missing key throws NullPointerException. This flag key and the array key read next
			// differ only in the case of PAT.
			if (tableau.get("TableauPatTokens").equals("true")) {
				authMethod = "PAT";
				jsonData.setAuthMethod(authMethod);
				JSONArray TableauPATTokens = (JSONArray) tableau.get("TableauPATTokens");
				jsonData.setTableauPatTokens(TableauPATTokens);
				// Each element is cast to JSONObject, so a non-object element throws and the
				// method returns null.
				for (Object tokenObj : TableauPATTokens) {
					JSONObject Token = (JSONObject) tokenObj;
					String TokenName = (String) Token.get("TokenName");
					String TokenValue = (String) Token.get("TokenValue");
				}
			}
			// Checked separately from the PAT flag: when both are "true", authMethod ends as
			// "CONAPP" while the tokens stay set.
			if (tableau.get("TableauConnectedApps").equals("true")) {
				authMethod = "CONAPP";
				jsonData.setAuthMethod(authMethod);
				JSONObject connAppAttr = (JSONObject) tableau.get("ConnectedApps");
				String SecretID = (String) connAppAttr.get("SecretID");
				jsonData.setSecretId(SecretID);
				String secretValue = (String) connAppAttr.get("SecretValue");
				jsonData.setSecretValue(secretValue);
				String clientId = (String) connAppAttr.get("ClientID");
				jsonData.setClientId(clientId);
				String adminUsername = (String) connAppAttr.get("AdminUsername");
				jsonData.setAdminUsername(adminUsername);

			}
			JSONObject ssl = (JSONObject) jsonObject.get("SSL");
			String certificateFile = (String) ssl.get("CertificateFile");
			jsonData.setSslCertificateFile(certificateFile);
			String KeyFile = (String) ssl.get("KeyFile");
			jsonData.setSslKeyFile(KeyFile);
			String ChainFile = (String) ssl.get("ChainFile");
			jsonData.setSslChainFile(ChainFile);
			String KeyPassphrase = (String) ssl.get("KeyPassphrase");
			jsonData.setSslKeyPassphrase(KeyPassphrase);
			
			
			JSONObject smtp = (JSONObject) jsonObject.get("SMTP");
			String Host = (String) smtp.get("Host");
			jsonData.setSmtpHost(Host);
			// Port and the other SMTP values are cast to String, so the JSON must quote numbers,
			// for example "587" rather than 587.
			String Port = (String) smtp.get("Port");
			jsonData.setSmtpPort(Port);
			String Type = (String) smtp.get("Type");
			jsonData.setSmtpType(Type);
			String MaximumFileSizeMB = (String) smtp.get("MaximumFileSizeMB");
			jsonData.setSmtpMaximumFileSizeMB(MaximumFileSizeMB);
			String Username = (String) smtp.get("Username");
			jsonData.setSmtpUsername(Username);
			
			String FromEmail = (String) smtp.get("FromEmail");
			jsonData.setSmtpFromEmail(FromEmail);
			String Password = (String) smtp.get("Password");
			jsonData.setSmtpPassword(Password);
			String SaveConfigurationas = (String) smtp.get("SaveConfigurationas");
			jsonData.setSmtpSaveConfigurationas(SaveConfigurationas);
			String Secure = (String) smtp.get("Secure");
			jsonData.setSmtpSecure(Secure);
			String Id = (String) smtp.get("Id");
			jsonData.setSmtpId(Id);
			String Primary = (String) smtp.get("Primary");
			jsonData.setSmtpPrimary(Primary);
			
			JSONObject reportConfiguration = (JSONObject) jsonObject.get("ReportConfiguration");
			String pdf = (String) reportConfiguration.get("pdf");
			jsonData.setReportConfig_pdf(pdf);
			String xls = (String) reportConfiguration.get("xls");
			jsonData.setReportConfig_xls(xls);
			String xlsx = (String) reportConfiguration.get("xlsx");
			jsonData.setReportConfig_xlsx(xlsx);
			String docx = (String) reportConfiguration.get("docx");
			jsonData.setReportConfig_docx(docx);
			String ppt = (String) reportConfiguration.get("ppt");
			jsonData.setReportConfig_ppt(ppt);
			String html = (String) reportConfiguration.get("html");
			jsonData.setReportConfig_html(html);
			String csv = (String) reportConfiguration.get("csv");
			jsonData.setreportConfig_csv(csv);
			String dynamiccsv = (String) reportConfiguration.get("dynamiccsv");
			jsonData.setReportConfig_dynamiccsv(dynamiccsv);
			String dynamicpdf = (String) reportConfiguration.get("dynamicpdf");
			jsonData.setReportConfig_dynamicpdf(dynamicpdf);

			return jsonData;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
