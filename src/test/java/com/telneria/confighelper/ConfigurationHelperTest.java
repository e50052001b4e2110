package com.telneria.confighelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ReportServerStub;

class ConfigurationHelperTest {

	@BeforeAll
	static void startService() throws IOException {
		ReportServerStub.start();
	}

	/** Writes a configuration file and its three SSL files into dir; the SMTP section only when smtp is set. */
	static Path writeConfig(Path dir, String patTokens, String connectedApps, boolean smtp) throws IOException {
		// Each file holds its own name plus " of the test", so its size is known: cert.pem gives 8
		// + 12 = 20 characters, chain.pem 21 and key.pem 19, the sizes later checked against the
		// SSL upload.
		for (String name : new String[] { "cert.pem", "chain.pem", "key.pem" })
			Files.writeString(dir.resolve(name), name + " of the test");
		// Written with single quotes for readability; the flag TableauPatTokens (a string) and the
		// token list TableauPATTokens (an array) are separate keys that differ only in case.
		String json = "{'PixelPerfect':{'username':'tester','password':'secret'},"
				+ "'Tableau':{'TableauServerURL':'https://tableau.test','TableauRestAPIVersion':'3.21','TableauConfigurationName':'TestConf',"
				+ "'TableauPatTokens':'" + patTokens + "','TableauPATTokens':[{'TokenName':'testToken','TokenValue':'testTokenSecret'}],"
				+ "'TableauConnectedApps':'" + connectedApps + "','ConnectedApps':{'SecretID':'testKid','SecretValue':'testSecret',"
				+ "'ClientID':'testClient','AdminUsername':'testAdmin'}},"
				+ "'SSL':{'CertificateFile':'" + dir.resolve("cert.pem") + "','ChainFile':'" + dir.resolve("chain.pem")
				+ "','KeyFile':'" + dir.resolve("key.pem") + "','KeyPassphrase':'testPass'},"
				+ (smtp ? "'SMTP':{'Host':'smtp.test','Port':'2525','Type':'SMTP','MaximumFileSizeMB':'5','Username':'mailer',"
						+ "'FromEmail':'from@test','Password':'mail\\'pa\\\\ss','SaveConfigurationas':'TestSmtp','Secure':'false','Id':'42','Primary':'true'}," : "")
				+ "'ReportConfiguration':{'pdf':'true','xls':'false','xlsx':'false','docx':'true','ppt':'false','html':'true',"
				+ "'csv':'false','dynamiccsv':'true','dynamicpdf':'false'}}";
		Path config = dir.resolve("config.json");
		// Every single quote becomes a double quote, including the escaped one in the SMTP
		// password: the runtime text mail\'pa\\ss turns into the JSON string "mail\"pa\\ss", which
		// decodes to mail"pa\ss as asserted later.
		Files.writeString(config, json.replace('\'', '"'));
		return config;
	}

	/** The latest JSON body the stand-in received at path. */
	static JSONObject received(String path) throws ParseException {
		return (JSONObject) new JSONParser().parse(ReportServerStub.received.get(path));
	}

	@Test
	void pushesTheWholeConfigurationToTheService(@TempDir Path dir) throws Exception {
		// received is static and shared with ServiceApiTest, so it is cleared to keep bodies from
		// earlier tests from satisfying these assertions.
		ReportServerStub.received.clear();
		ConfigurationHelper.main(new String[] { writeConfig(dir, "true", "false", true).toString() });

		JSONObject tableau = received("/tableau/config/save");
		assertEquals("https://tableau.test", tableau.get("server"));
		assertEquals("PAT", tableau.get("authenticationType"));
		assertEquals("testToken", tableau.get("patTokenName"));
		assertEquals("testTokenSecret", tableau.get("patTokenSecret"));
		String report = ReportServerStub.received.get("/report-export-type/update");
		// Matched as raw text so that the key order and the numeric exportType code are fixed too;
		// docx is true in the configuration and xlsx is false.
		assertTrue(report.contains("\"value\":\"DOCX\",\"exportType\":3,\"enabled\":true"), report);
		assertTrue(report.contains("\"value\":\"XLSX\",\"exportType\":2,\"enabled\":false"), report);
		assertEquals("smtp.test", received("/smtp/config/test-connection").get("host"));
		JSONObject smtp = received("/smtp/config/save");
		assertEquals("2525", smtp.get("port"));
		assertEquals("TestSmtp", smtp.get("name"));
		assertEquals("mail\"pa\\ss", smtp.get("password"));
		String ssl = ReportServerStub.received.get("/ssl/config/save");
		// Each part is kept as "name filename size": the three file parts carry their file names
		// and the sizes 20, 21 and 19 from writeConfig, while sslRequest has no filename and its
		// length is left unchecked.
		assertTrue(ssl.startsWith("certificateFile cert.pem 20\nchainFile chain.pem 21\nkeyFile key.pem 19\nsslRequest null "), ssl);
	}

	@Test
	void goesOnWithoutASessionWhenTheLoginIsRefused(@TempDir Path dir) throws Exception {
		ReportServerStub.received.clear();
		Path config = writeConfig(dir, "true", "false", true);
		Files.writeString(config, Files.readString(config).replace("\"password\":\"secret\"", "\"password\":\"\""));
		ConfigurationHelper.main(new String[] { config.toString() });
		// Requests without a session cookie are rejected before anything is stored, and /login
		// itself never stores, so an empty map shows that no call got past the session check while
		// main still returned normally.
		assertTrue(ReportServerStub.received.isEmpty(), ReportServerStub.received.toString());
	}

	@Test
	void reportsAMissingArgument() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// main's message goes to System.out, so it is captured in a buffer; the finally block
		// restores the stream even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			ConfigurationHelper.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// With no arguments, main is expected to print exactly this line; the test fails if main
		// throws instead.
		assertEquals("ArrayIndexOutOfBoundsException caught", printed.toString().trim());
	}
}
