/*
 * Configures a locally running reporting service over HTTP, one settings area per call: it logs in
 * to get a session cookie, then sends server-connection, report-export, SMTP and SSL settings,
 * each as its own POST that carries that cookie. The values come from a JSONHelper, and most
 * request bodies are JSON text put together by concatenation, with each string value passed
 * through JSONValue.escape. Each request method creates its own HttpClient, so no connection or
 * other state is shared between calls. The session string from generateSessionID is the one value
 * threaded through the rest, so login has to come first. Most methods read the reply body as text
 * and turn it into a boolean, which serves as their status.
 */
package com.telneria.confighelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.json.simple.JSONArray;
import org.json.simple.JSONValue;

/**
 * All members are static except configureTableau, so callers use the class without creating an
 * instance.
 */
public class ServiceApi {
	
	/**
	 * Runs the whole setup in a fixed order: log in, then server connection, report export types,
	 * SMTP test, SMTP save and SSL. The helpers catch their own request errors and return a
	 * status, so one failed step does not stop the later ones. Only FileNotFoundException is
	 * caught here; any other IOException from generateSessionID reaches the caller.
	 */
	public static boolean configurePixelPerfect(JSONHelper jsonData) throws IOException {

		boolean configure_status = false;
		
		try{
		// This has to run first, because every later call sends the returned string as its Cookie
		// header.
		String sessionID = generateSessionID(jsonData);
		save_tabconfig(jsonData,sessionID);
		save_reportconfig(jsonData,sessionID);
		verify_smtpConfig(jsonData,sessionID);
		save_smtpconfig(jsonData,sessionID);
		save_sslConfig(jsonData,sessionID);
		

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		
		return configure_status;

	}
	
	private boolean configureTableau(JSONHelper jsonData) {

		boolean configure_tableau = false;
		
		return configure_tableau;

	}
	
	/**
	 * Logs in and returns the cookie string the later requests send. It starts from a random UUID
	 * and sends that as the Cookie of the login POST. If the reply has a Set-Cookie header, that
	 * header's first segment replaces the UUID. If there is no such header, or the request throws,
	 * the UUID is returned unchanged.
	 */
	private static String generateSessionID(JSONHelper jsonData) throws IOException {

		String sessionID="";
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/login");
		sessionID=getSessionID();
		uploadFile.setHeader("Cookie", sessionID);
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		// The "" + prefix means a null username or password is sent as the text "null", not left
		// out.
		builder.addTextBody("username", ""+jsonData.getUsername(),ContentType.TEXT_PLAIN);
		builder.addTextBody("password", ""+jsonData.getPassword(),ContentType.TEXT_PLAIN);
		HttpEntity multipart = builder.build();
		uploadFile.setEntity(multipart);

		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			// keep only the "name=value" part of the returned session cookie
			Header setCookie = response.getFirstHeader("Set-Cookie");
			// Without this check a reply with no Set-Cookie header would throw
			// NullPointerException on getValue.
			if (setCookie != null) {
				String sessionHeader = setCookie.getValue();
				String[] sessionHeaderParts=sessionHeader.split(";");
				// Keeps only the text before the first semicolon, which drops the cookie
				// attributes. For example "SID=abc; Path=/; HttpOnly" becomes "SID=abc", and a
				// header with no semicolon is kept whole.
				sessionID=sessionHeaderParts[0];
			}
			
			// This close runs only when execute returned normally. On an exception the catch
			// blocks just print the trace.
			httpClient.close();
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return sessionID;
	}

	
	
	/**
	 * Asks the service to test a server connection before anything is saved, and returns the
	 * parsed reply. The body uses the same field set as save_tabconfig. Which fields are filled
	 * and which are left as empty strings depends on the auth method.
	 */
	public static boolean verify_tabconfig(JSONHelper jsonData, String sessionID){
		
		boolean verifyStatus=false;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/tableau/config/test-connection");
        uploadFile.setHeader("Cookie", sessionID);
		String JSON_STRING="";
		
		
		
		// The comparison is case-sensitive, and a null auth method throws NullPointerException
		// here. If the value is neither "PAT" nor "CONAPP", JSON_STRING stays empty and an empty
		// body is posted.
		if(jsonData.getAuthMethod().equals("PAT"))
		{
			
			JSONArray patTokens = jsonData.getTableauPatTokens();
			// Only the first token is used. An empty array makes get(0) throw
			// IndexOutOfBoundsException, which no catch in this method handles. Each element is
			// cast to HashMap, which works for json-simple JSONObject because it extends HashMap.
			Object firstTokenObj = patTokens.get(0);

			// String values are escaped with JSONValue.escape, so a quote or backslash in a field
			// stays inside its string.
			JSON_STRING = "{\"apiVersion\":\""+JSONValue.escape(jsonData.getTableauRestApiVersion())+"\",\"password\":\"\",\"server\":\""+JSONValue.escape(jsonData.getTableauServerUrl())+"\",\"username\":\"\",\"name\":\""+JSONValue.escape(jsonData.getTableauConfigurationName())+
				"\",\"patTokenName\":\""+JSONValue.escape((String) ((HashMap) firstTokenObj).get("TokenName"))+"\",\"patTokenSecret\":\""+JSONValue.escape((String) ((HashMap) firstTokenObj).get("TokenValue"))+
				"\",\"authenticationType\":\"PAT\",\"kidConApp\":\"\",\"clientIdConApp\":\"\",\"secretConApp\":\"\",\"adminUserNameConApp\":\"\"}";

		
		}
		
		// In this branch the token fields are sent empty. The connected-app fields are filled
		// instead: kidConApp comes from getSecretId, clientIdConApp from getClientId, secretConApp
		// from getSecretValue and adminUserNameConApp from getAdminUsername.
		if(jsonData.getAuthMethod().equals("CONAPP"))
		{
			JSON_STRING = "{\"apiVersion\":\""+JSONValue.escape(jsonData.getTableauRestApiVersion())+"\",\"password\":\"\",\"server\":\""+JSONValue.escape(jsonData.getTableauServerUrl())+"\",\"username\":\"\",\"name\":\""+JSONValue.escape(jsonData.getTableauConfigurationName())+
                    "\",\"patTokenName\":\"\",\"patTokenSecret\":\"\","+
                    "\"authenticationType\":\"CONNECTED_APP\",\"kidConApp\":\""+JSONValue.escape(jsonData.getSecretId())+"\",\"clientIdConApp\":\""+JSONValue.escape(jsonData.getClientId())+
                    "\",\"secretConApp\":\""+JSONValue.escape(jsonData.getSecretValue())+"\",\"adminUserNameConApp\":\""+JSONValue.escape(jsonData.getAdminUsername())+"\"}";

        
		}
		
		
		
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		uploadFile.setEntity(stringEntity);

		
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			 // Boolean.parseBoolean returns true only when the whole body is "true", ignoring
			 // case. A body of " true", "1", "ok" or an empty body gives false. The same rule
			 // applies to every reply-to-boolean step in this class.
			 verifyStatus = Boolean.parseBoolean(myString);
			
			
			System.out.println("----VarifyStatus---------  "+verifyStatus);
		
		} catch (ClientProtocolException e) {
			System.out.println("Inside Catch block1 ---------- varify_Testconfig");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Inside Catch block2 ---------- varify_Testconfig");	
			e.printStackTrace();
		}
		
		
		
		return verifyStatus;
		
	}
	
	
	/**
	 * Sends the SMTP settings to the service's connection-test endpoint and returns whether the
	 * reply body reads as true.
	 */
	public static boolean verify_smtpConfig(JSONHelper jsonData, String sessionID){
		
		boolean verifyStatus=false;
		
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/smtp/config/test-connection");
        uploadFile.setHeader("Cookie", sessionID);
		
		
		
		
		// secure goes in without quotes, so getSmtpSecure must render as a bare JSON literal such
		// as true or false for the body to be valid JSON. port, by contrast, is sent as a quoted
		// string.
		String JSON_STRING = "{\"from\":\""+JSONValue.escape(jsonData.getSmtpFromEmail())+"\",\"host\":\""+JSONValue.escape(jsonData.getSmtpHost())+"\",\"password\":\""+JSONValue.escape(jsonData.getSmtpPassword())+"\",\"port\":\""+JSONValue.escape(jsonData.getSmtpPort())+"\",\"secure\":"+jsonData.getSmtpSecure()+
            ",\"type\":\""+JSONValue.escape(jsonData.getSmtpType())+"\",\"username\":\""+JSONValue.escape(jsonData.getSmtpUsername())+"\"}";
		
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		uploadFile.setEntity(stringEntity);

		
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			 verifyStatus = Boolean.parseBoolean(myString);
			
			
			System.out.println("----VarifyStatus for SMTP_CONFIG---------  "+verifyStatus);
		
		} catch (ClientProtocolException e) {
			System.out.println("Inside Catch block1 ---------- SMTP_CONFIG");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Inside Catch block2 ---------- SMTP_CONFIG");	
			e.printStackTrace();
		}
		

		return verifyStatus;

	}
	
	

	
	/**
	 * Saves the server-connection settings and returns the parsed reply. The body is built the
	 * same way as in verify_tabconfig, with the same PAT and CONAPP branches and the same failure
	 * cases.
	 */
	public static boolean save_tabconfig(JSONHelper jsonData, String sessionID) {

		
		boolean savedStatus = false;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/tableau/config/save");
		
		

		String JSON_STRING="";
		
		
		
		// As in verify_tabconfig, the first token is used, and an auth method that matches neither
		// branch posts an empty body.
		if(jsonData.getAuthMethod().equals("PAT"))
		{
			
			JSONArray patTokens = jsonData.getTableauPatTokens();
			Object firstTokenObj = patTokens.get(0);

			JSON_STRING = "{\"apiVersion\":\""+JSONValue.escape(jsonData.getTableauRestApiVersion())+
					"\",\"password\":\"\",\"server\":\""+JSONValue.escape(jsonData.getTableauServerUrl())+
					"\",\"userename\":\"\",\"name\":\""+JSONValue.escape(jsonData.getTableauConfigurationName())+
					"\",\"patTokenName\":\""+JSONValue.escape((String) ((HashMap) firstTokenObj).get("TokenName"))+"\",\"patTokenSecret\":\""+JSONValue.escape((String) ((HashMap) firstTokenObj).get("TokenValue"))+
					"\",\"authenticationType\":\"PAT\",\"kidConApp\":\"\",\"clientIdConApp\":\"\",\"secretConApp\":\"\",\"adminUserNameConApp\":\"\"}";


			
		}
		
		if(jsonData.getAuthMethod().equals("CONAPP"))
		{
			JSON_STRING = "{\"apiVersion\":\""+JSONValue.escape(jsonData.getTableauRestApiVersion())+"\",\"password\":\"\",\"server\":\""+JSONValue.escape(jsonData.getTableauServerUrl())+
					"\",\"userename\":\"\",\"name\":\""+JSONValue.escape(jsonData.getTableauConfigurationName())+
					"\",\"patTokenName\":\"\",\"patTokenSecret\":\"\","+
					"\"authenticationType\":\"CONNECTED_APP\",\"kidConApp\":\""+JSONValue.escape(jsonData.getSecretId())+"\",\"clientIdConApp\":\""+JSONValue.escape(jsonData.getClientId())+
					"\",\"secretConApp\":\""+JSONValue.escape(jsonData.getSecretValue())+"\",\"adminUserNameConApp\":\""+JSONValue.escape(jsonData.getAdminUsername())+"\"}";

        
		}
		
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		// Here the cookie is set after the entity is built rather than right after the HttpPost is
		// created. The order makes no difference, because both only change the request before
		// execute.
		uploadFile.setHeader("Cookie", sessionID);
		uploadFile.setEntity(stringEntity);	
		
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			savedStatus = Boolean.parseBoolean(myString);
			
			System.out.println("---- savedStatus--> "+savedStatus);
		
		} catch (ClientProtocolException e) {
				System.out.println("---------Catch Block One-----------");		
				e.printStackTrace();
		} catch (IOException e) {
				System.out.println("---------Catch Block Two-----------");
				e.printStackTrace();
		}		

		return savedStatus;
	}
	
	
	
	/**
	 * Uploads the certificate, chain and key files together with the key passphrase as one
	 * multipart request. It returns the parsed reply, or false if sending fails.
	 */
	public static boolean save_sslConfig(JSONHelper jsonData, String sessionID) {

		
		boolean savedStatus = false;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/ssl/config/save");
		uploadFile.setHeader("Cookie", sessionID);
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		
	
		// A null path from the helper makes new File throw NullPointerException. No catch here
		// handles that.
		File certificateFile = new File(jsonData.getSslCertificateFile());
		// If a file cannot be opened, its part is left out, the trace is printed, and the request
		// is still sent with the remaining parts. A request missing all three files still goes
		// out.
		try {
			builder.addBinaryBody(
			    "certificateFile", new FileInputStream(certificateFile),
			    ContentType.APPLICATION_OCTET_STREAM, certificateFile.getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		File chainFile = new File(jsonData.getSslChainFile());		
		try {
			builder.addBinaryBody(
			    "chainFile", new FileInputStream(chainFile),
			    ContentType.APPLICATION_OCTET_STREAM, chainFile.getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		File keyFile = new File(jsonData.getSslKeyFile());		
		try {
			builder.addBinaryBody(
			    "keyFile", new FileInputStream(keyFile),
			    ContentType.APPLICATION_OCTET_STREAM, keyFile.getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		 // The passphrase goes in its own application/json text part.
		 builder.addTextBody("sslRequest","{\"keyPassphrase\":\""+JSONValue.escape(jsonData.getSslKeyPassphrase())+"\",\"sslEnabled\":true}",ContentType.APPLICATION_JSON);
		
		 // The part names certificateFile, chainFile, keyFile and sslRequest are the field names
		 // the upload endpoint reads. sslEnabled is always sent as true.
		 HttpEntity multipart = builder.build();
		 uploadFile.setEntity(multipart); 
		 
		
		// Unlike the other methods, both catch blocks here are empty. A failed request leaves no
		// trace output and simply returns false.
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			savedStatus = Boolean.parseBoolean(myString);
			
		
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}		
		
		
		return savedStatus;
	}
	
	
	/**
	 * Sends the same SMTP body as save_smtpconfig plus an "id" field taken from getSmtpId, so it
	 * changes an existing configuration instead of adding one. It returns the parsed reply.
	 */
	public static boolean update_smtpconfig(JSONHelper jsonData, String sessionID) {
		
		boolean savedStatus = false;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/smtp/config/update");
		uploadFile.setHeader("Cookie", sessionID);
		
		
		
		// As with secure, primary is inserted without quotes, so getSmtpPrimary must render as
		// true or false. fileMaxSize and id are sent as quoted strings.
		String JSON_STRING = "{\"fileMaxSize\":\""+JSONValue.escape(jsonData.getSmtpMaximumFileSizeMB())+
				"\",\"from\":\""+JSONValue.escape(jsonData.getSmtpFromEmail())+"\",\"host\":\""+JSONValue.escape(jsonData.getSmtpHost())+
				"\",\"password\":\""+JSONValue.escape(jsonData.getSmtpPassword())+"\",\"port\":\""+JSONValue.escape(jsonData.getSmtpPort())+
				"\",\"secure\":"+jsonData.getSmtpSecure()+",\"type\":\""+JSONValue.escape(jsonData.getSmtpType())+
				"\",\"username\":\""+JSONValue.escape(jsonData.getSmtpUsername())+
				"\",\"id\":\""+JSONValue.escape(jsonData.getSmtpId())+"\",\"primary\":"+jsonData.getSmtpPrimary()+
				",\"name\":\""+JSONValue.escape(jsonData.getSmtpSaveConfigurationas())+
				"\"}";
		
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		uploadFile.setEntity(stringEntity);

    
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			 savedStatus = Boolean.parseBoolean(myString);
			
			
		
		} catch (ClientProtocolException e) {
			System.out.println("Inside Catch block1 ---------- SMTP_CONFIG");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Inside Catch block2 ---------- SMTP_CONFIG");	
			e.printStackTrace();
		}
		
		
		return savedStatus;
	}
	
	 
	 
	
	
	/**
	 * Saves a new SMTP configuration under the name from getSmtpSaveConfigurationas and returns
	 * whether the reply body reads as true.
	 */
	public static boolean save_smtpconfig(JSONHelper jsonData, String sessionID) {
		
			
		boolean savedStatus = false;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/smtp/config/save");
		uploadFile.setHeader("Cookie", sessionID);
		
		
		
		// This is the update body without the "id" field. secure and primary are again inserted as
		// bare literals.
		String JSON_STRING = "{\"fileMaxSize\":\""+JSONValue.escape(jsonData.getSmtpMaximumFileSizeMB())+
				"\",\"from\":\""+JSONValue.escape(jsonData.getSmtpFromEmail())+"\",\"host\":\""+JSONValue.escape(jsonData.getSmtpHost())+"\",\"password\":\""+JSONValue.escape(jsonData.getSmtpPassword())
				+"\",\"port\":\""+JSONValue.escape(jsonData.getSmtpPort())+"\",\"secure\":"+jsonData.getSmtpSecure()+",\"type\":\""+JSONValue.escape(jsonData.getSmtpType())+
				"\",\"username\":\""+JSONValue.escape(jsonData.getSmtpUsername())+"\",\"primary\":"+jsonData.getSmtpPrimary()+",\"name\":\""+JSONValue.escape(jsonData.getSmtpSaveConfigurationas())+"\"}";
		
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		uploadFile.setEntity(stringEntity);

    
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			 savedStatus = Boolean.parseBoolean(myString);
			
		
		} catch (ClientProtocolException e) {
			System.out.println("----------Inside SMTP save First catch");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("----------Inside SMTP save second catch");	
			e.printStackTrace();
		}
		
		
		return savedStatus;
	}
	
	
	/**
	 * Posts the enabled flag for each of eight report export formats in one request.
	 */
	public static int save_reportconfig(JSONHelper jsonData, String sessionID) {

		
		
		
		int savedStatus = 0;
		
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost uploadFile = new HttpPost("http://localhost:9096/report-export-type/update");
		
		// Each entry carries fixed id, label, value and exportType values, and only enabled comes
		// from the helper. Each enabled getter is inserted without quotes, so it must produce true
		// or false for the array to parse.
		String JSON_STRING = "{\"reportExportTypes\":[{\"id\":1,\"label\":\"PDF\",\"value\":\"PDF\"," +
                "\"exportType\":1,\"enabled\":"+jsonData.getReportConfig_pdf()+"}," +
                "{\"id\":\"2\",\"label\":\"XLSX\",\"value\":\"XLSX\",\"exportType\":2,\"enabled\":"+jsonData.getReportConfig_xlsx()+"}," +
                "{\"id\":3,\"label\":\"DOCX\",\"value\":\"DOCX\",\"exportType\":3,\"enabled\":"+jsonData.getReportConfig_docx()+"}," +
                "{\"id\":4,\"label\":\"PPT\",\"value\":\"PPT\",\"exportType\":4,\"enabled\":"+jsonData.getReportConfig_ppt()+"}," +
                "{\"id\":5,\"label\":\"HTML\",\"value\":\"HTML\",\"exportType\":5,\"enabled\":"+jsonData.getReportConfig_html()+"}," +
                "{\"id\":6,\"label\":\"CSV\",\"value\":\"CSV\",\"exportType\":6,\"enabled\":"+jsonData.getreportConfig_csv()+"}," +
                "{\"id\":7,\"label\":\"Dynamic CSV\",\"value\":\"dynamicCsv\",\"exportType\":7,\"enabled\":"+jsonData.getReportConfig_dynamiccsv()+"}," +
                "{\"id\":8,\"label\":\"Dynamic PDF\",\"value\":\"PDFD\",\"exportType\":9,\"enabled\":"+jsonData.getReportConfig_dynamicpdf()+"}]}";
		
		System.out.println("-------JSON_STRING for SAVE_REPORTCONFIG------->"+JSON_STRING);
		
		// The whole body is printed to standard output just before it is sent.
		HttpEntity stringEntity = new StringEntity(JSON_STRING,ContentType.APPLICATION_JSON);
		uploadFile.setHeader("Cookie", sessionID);
		uploadFile.setEntity(stringEntity);	
		
		try {
			CloseableHttpResponse response = httpClient.execute(uploadFile);

		
			HttpEntity responseEntity = response.getEntity();
			
			InputStream status = responseEntity.getContent();			
			
			String myString = IOUtils.toString(status, "UTF-8");
			
			System.out.println("---- savedStatus for SAVE_REPORTCONFIG --> "+savedStatus);
		
		} catch (ClientProtocolException e) {
				System.out.println("---------Catch Block One-----------");		
				e.printStackTrace();
		} catch (IOException e) {
				System.out.println("---------Catch Block Two-----------");
				e.printStackTrace();
		}		
		

		
		return savedStatus;
	}
	
	/**
	 * Makes a random UUID string. generateSessionID sends it as the login request's Cookie and
	 * falls back to it when the server sets no cookie.
	 */
	public static String getSessionID() {
		
		return UUID.randomUUID().toString();
	}

}
