package game.event;

/**
 * Receives the action of a widget, such as a GameButton that was tapped.
 */
public interface ActionListener {
	void actionPerformed(ActionEvent e);
}
