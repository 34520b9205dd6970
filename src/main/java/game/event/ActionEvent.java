package game.event;

/**
 * The action a widget hands to its ActionListener.
 */
public class ActionEvent {
}
