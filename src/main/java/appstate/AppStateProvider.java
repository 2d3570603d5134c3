package appstate;

/**
 * Handed out by the kit's components (CoreKitComponent.getAppStateProvider); nothing asks it for
 * anything yet.
 */
public class AppStateProvider {
}
