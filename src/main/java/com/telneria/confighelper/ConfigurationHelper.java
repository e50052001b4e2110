/*
 * Command-line entry point: loads settings from the JSON file named by the first argument and
 * passes them to ServiceApi.configurePixelPerfect.
 */
package com.telneria.confighelper;

import java.io.IOException;

public class ConfigurationHelper {
	public static void main(String[] args) {
		try {

			String jsonfilepath = args[0];
			JSONHelper jsonData = new JSONHelper();
			jsonData = JsonRead.setJsonValues(jsonfilepath, jsonData);
			System.out.println("Testing ");
			try {
				ServiceApi.configurePixelPerfect(jsonData);
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (ArrayIndexOutOfBoundsException e) {
			// Reached when no argument is given.
			System.out.println("ArrayIndexOutOfBoundsException caught");
		}
	}
}
