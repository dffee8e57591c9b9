/*
 * Reads config.properties from the JVM working directory once per instance and exposes its
 * teamcallProvider and extension values; getInstance lazily creates and caches one shared
 * instance.
 */
package de.dalnenor.jtapi.makecall.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class ConfigReader {

	private static final String CONFIG_FILE_NAME = "config.properties";	
	private Properties fConfigProps = new Properties();	
	/**
	 * Filled by the first getInstance call; the public constructor still builds separate
	 * instances, each rereading the file.
	 */
	public static ConfigReader INSTANCE;
	
	private String teamcallProvString;
	private String extensionNr;

	public ConfigReader() {
		readConfiguration();
	}

	public static ConfigReader getInstance() {
		if (INSTANCE == null)
			return INSTANCE = new ConfigReader();
		else
			return INSTANCE;
	}

	/*
	 * Reading properties from config file
	 */
	private void readConfiguration() {
		// The relative name resolves against the working directory, and try-with-resources closes
		// the stream on every path.
		try (FileInputStream fIs = new FileInputStream(CONFIG_FILE_NAME)) {
			fConfigProps.load(fIs);
		} catch (FileNotFoundException e) {
			System.err.println("File not found '" + CONFIG_FILE_NAME + "'");
			// Either read failure ends the JVM with status 1, so callers never receive an
			// exception.
			System.exit(1);
		} catch (IOException e) {
			System.err.println("IOException while reading from file '"
					+ CONFIG_FILE_NAME + "'");
			System.exit(1);
		}
		// Properties.getProperty returns null for a missing key, so both getters may return null.
		teamcallProvString = fConfigProps.getProperty("teamcallProvider");
		extensionNr = fConfigProps.getProperty("extension");
	}

	public String getTeamcallProvString() {
		return teamcallProvString;
	}

	public String getExtensionNr() {
		return extensionNr;
	}

}
