package de.dalnenor.jtapi.makecall.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

/**
 * Class to handle the Observer behaiviour from the Panel to the JTAPIConnection. When an
 * Action occurs on the Panel, all registered Listeners wil be informed about.
 * There is only one Listener, the ModellAdaptor.
 */

class ActionEventSupport {
	
	/**
	 * The List of Listeners which will be informed about an Action
	 */
	private Vector listenerList = new Vector();

	public ActionEventSupport() {
	}

	/**
	 * Adds a Listener to the List 
	 * @param l  Listener which is added
	 */
    public synchronized void addActionListener(ActionListener l) {
        // Duplicates are ignored, so a listener added twice is notified once.
        if (!listenerList.contains(l)) listenerList.add(l);
    }
	
    /**
     * Removes a Listener from the List
     * @param l Listener which is removed from the List.
     */
    public synchronized  void removeActionListener(ActionListener l) {
        if (listenerList.contains(l)) listenerList.remove(l);
    }

    /**
     * Fires an ActionEvent to all registerd Listeners.
     * @param e  Event
     */
    public void fireActionEvent(java.awt.event.ActionEvent e) {
        Vector listCopy;
        synchronized(this) {
            // Listeners iterate over a copy, so adding or removing a listener during notification
            // changes only the original. Listeners run while this lock is held.
            listCopy =  (Vector) listenerList.clone();
            Iterator i = listCopy.iterator();
            while (i.hasNext()) {
                ((ActionListener)i.next()).actionPerformed(e);
            }
        }
    }
	
}
