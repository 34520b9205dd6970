package cn.com.calvilio;

/**
 * Animated effect of the panel. GamePanel only declares fields of this type.
 */
public class PDKEffect {
}
