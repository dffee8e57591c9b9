package de.dalnenor.jtapi.makecall.main;

import de.dalnenor.jtapi.makecall.JTAPIConnection;
import de.dalnenor.jtapi.makecall.ModellAdaptor;
import de.dalnenor.jtapi.makecall.ui.ApplicationPanel;
import de.dalnenor.jtapi.makecall.ui.StatusBar;
import de.dalnenor.jtapi.makecall.utils.ConfigReader;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;

/**
 * JTAPI MakeCall Example. This application uses the JTAPI Interface to listen
 * for user made call events on a given phone station and make phone calls to 
 * given numbers through the TeamCall Server.
 */
public class MakeCallMain {
	
	/**
	 * Main routine to start the Application, starts the Gui and initializes
	 * the connection to the TeamCall Server.
	 * @param args  Programm arguments, not used
	 */
	public static void main(String[] args) {
		
		JFrame window = new JFrame("MakeCall JTAPI Example");
		Container contentPane = window.getContentPane();
				
		window.setSize(500,80);
		window.setResizable(false);
		contentPane.setLayout(new BorderLayout());
		ApplicationPanel contentPanel = new ApplicationPanel();
		contentPane.add(contentPanel, BorderLayout.CENTER);
		// Shown until the provider in-service event replaces it.
		StatusBar bar = new StatusBar("Connecting to TeamCall Server ...");
		contentPane.add(bar, BorderLayout.SOUTH);
		
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		window.setVisible(true);
		
		String pProviderString = ConfigReader.getInstance().getTeamcallProvString();
		String pDevice = ConfigReader.getInstance().getExtensionNr();
		
		JTAPIConnection conn = new JTAPIConnection(pProviderString);
		// Listeners are registered before initializeProvider, so the in-service event that enables
		// the controls is not missed.
		conn.addPropertyChangeListener(contentPanel);
		
		conn.addPropertyChangeListener(bar);
		
		conn.initializeProvider();
		
		// Must follow initializeProvider, which sets the provider this uses.
		conn.monitorStartForDevice(pDevice);
		
		ModellAdaptor modell = new ModellAdaptor(conn);
		
		// Attached last; the panel's controls stay disabled until the provider is in service.
		contentPanel.addActionListener(modell);
		
	}
	
}
