package activity;

/**
 * Handed out by the kit's components (CoreKitComponent.getActivityProvider); nothing asks it for
 * anything yet.
 */
public class ActivityProvider {
}
