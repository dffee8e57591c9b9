package de.dalnenor.jtapi.makecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.dalnenor.jtapi.makecall.ui.ApplicationPanel;
import de.dalnenor.jtapi.makecall.ui.StatusBar;
import de.dalnenor.jtapi.makecall.utils.ConfigReader;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The jobs of MakeCall, wired as MakeCallMain.main does and driven through the panel's own
 * number field and button.
 */
public class MakeCallTest {

	/**
	 * The window's panel, status bar, number field and button
	 */
	private ApplicationPanel fPanel = new ApplicationPanel();
	private StatusBar fBar = new StatusBar("Connecting to TeamCall Server ...");
	private JTextField fField = (JTextField) fPanel.getComponent(0);
	private JButton fButton = (JButton) fPanel.getComponent(1);

	/**
	 * Connects as MakeCallMain.main does, with aProviderString as the provider string.
	 * @param aProviderString provider string handed to the JTAPIConnection
	 */
	private void connect(String aProviderString) {
		JTAPIConnection conn = new JTAPIConnection(aProviderString);
		conn.addPropertyChangeListener(fPanel);
		conn.addPropertyChangeListener(fBar);
		conn.initializeProvider();
		conn.monitorStartForDevice(ConfigReader.getInstance().getExtensionNr());
		fPanel.addActionListener(new ModellAdaptor(conn));
	}

	/**
	 * Start and connect: the controls are enabled once the provider is in service.
	 */
	@Test
	public void startConnectsAndEnablesTheControls() {
		assertFalse(fField.isEnabled());
		assertFalse(fButton.isEnabled());
		assertEquals("Connecting to TeamCall Server ...", fBar.getStatus());
		connect(ConfigReader.getInstance().getTeamcallProvString());
		assertTrue(fField.isEnabled());
		assertTrue(fButton.isEnabled());
		assertEquals("Connected to TeamCall Server", fBar.getStatus());
	}

	/**
	 * Dial: the typed number is called from the extension, and the button turns to Drop.
	 */
	@Test
	public void dialButtonCallsTheTypedNumber() {
		connect(ConfigReader.getInstance().getTeamcallProvString());
		fField.setText("5551234");
		fButton.doClick();
		assertEquals("Drop", fButton.getText());
		assertFalse(fField.isEnabled());
		assertEquals("Talking...", fBar.getStatus());
	}

	/**
	 * Enter in the field dials too; Drop ends the call.
	 */
	@Test
	public void enterDialsAndDropButtonEndsTheCall() {
		connect(ConfigReader.getInstance().getTeamcallProvString());
		fField.setText("5551234");
		fField.postActionEvent();
		assertEquals("Drop", fButton.getText());
		fButton.doClick();
		assertEquals("Dial", fButton.getText());
		assertTrue(fField.isEnabled());
		assertEquals("Dropped Connection", fBar.getStatus());
	}

	/**
	 * A call to no number fails, and the button stays Dial.
	 */
	@Test
	public void dialWithNothingTypedPlacesNoCall() {
		connect(ConfigReader.getInstance().getTeamcallProvString());
		fButton.doClick();
		assertEquals("Dial", fButton.getText());
		assertEquals("Connected to TeamCall Server", fBar.getStatus());
	}

	/**
	 * Without a provider the controls stay disabled.
	 */
	@Test
	public void emptyProviderStringLeavesTheControlsDisabled() {
		connect("");
		assertFalse(fField.isEnabled());
		assertFalse(fButton.isEnabled());
	}
}
