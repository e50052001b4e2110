package com.telneria.confighelper;

import static com.telneria.confighelper.ConfigurationHelperTest.received;
import static com.telneria.confighelper.ConfigurationHelperTest.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.json.simple.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ReportServerStub;

class ServiceApiTest {

	/**
	 * A new directory is injected for each test, and read writes config.json into it on every
	 * call, replacing the earlier file.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void startService() throws IOException {
		ReportServerStub.start();
	}

	/** Logs in at the stand-in, as the tool does, and returns the "name=value" session cookie. */
	private static String login() throws IOException {
		HttpPost post = new HttpPost("http://localhost:9096/login");
		post.setEntity(MultipartEntityBuilder.create().addTextBody("username", "tester").addTextBody("password", "secret").build());
		try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(post)) {
			return response.getFirstHeader("Set-Cookie").getValue().split(";")[0];
		}
	}

	private JSONHelper read(String patTokens, String connectedApps) throws IOException {
		// Returns whatever setJsonValues returns, which the tests expect to be the filled
		// JSONHelper when the SMTP section is present.
		return JsonRead.setJsonValues(writeConfig(dir, patTokens, connectedApps, true).toString(), new JSONHelper());
	}

	private static void assertConnectedApp(JSONObject sent) {
		// Each connected-app field must reach the request under its own key: SecretID as
		// kidConApp, ClientID as clientIdConApp, SecretValue as secretConApp and AdminUsername as
		// adminUserNameConApp.
		assertEquals("CONNECTED_APP", sent.get("authenticationType"));
		assertEquals("testKid", sent.get("kidConApp"));
		assertEquals("testClient", sent.get("clientIdConApp"));
		assertEquals("testSecret", sent.get("secretConApp"));
		assertEquals("testAdmin", sent.get("adminUserNameConApp"));
	}

	@Test
	void readsTheConnectedAppWhenBothFlagsAreSetAndNothingWithoutASection() throws IOException {
		JSONHelper both = read("true", "true");
		// With both flags true, the connected app is expected to win over PAT tokens.
		assertEquals("CONAPP", both.getAuthMethod());
		assertEquals("testKid", both.getSecretId());
		assertEquals("testSecret", both.getSecretValue());
		assertEquals("testClient", both.getClientId());
		assertEquals("testAdmin", both.getAdminUsername());
		// Without the SMTP section, setJsonValues is expected to give null rather than a partly
		// filled helper.
		assertNull(JsonRead.setJsonValues(writeConfig(dir, "true", "false", false).toString(), new JSONHelper()));
	}

	@Test
	void verifiesTheTableauConnectionWithPatAndWithAConnectedAppWithoutTokens() throws Exception {
		String session = login();
		assertTrue(ServiceApi.verify_tabconfig(read("true", "false"), session));
		JSONHelper connectedApp = read("false", "true");
		assertNull(connectedApp.getTableauPatTokens());
		assertTrue(ServiceApi.verify_tabconfig(connectedApp, session));
		assertConnectedApp(received("/tableau/config/test-connection"));
	}

	@Test
	void savesAConnectedAppSetup() throws Exception {
		assertTrue(ServiceApi.save_tabconfig(read("false", "true"), login()));
		assertConnectedApp(received("/tableau/config/save"));
	}

	@Test
	void updatesTheSmtpConfiguration() throws Exception {
		assertTrue(ServiceApi.update_smtpconfig(read("true", "false"), login()));
		JSONObject sent = received("/smtp/config/update");
		assertEquals("42", sent.get("id"));
		assertEquals("TestSmtp", sent.get("name"));
	}
}
