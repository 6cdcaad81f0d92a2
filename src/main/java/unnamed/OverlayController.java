package unnamed;

/**
 * Three calls that control whether an overlay is shown and when it refreshes.
 */
public interface OverlayController {
    void hide();

    void invalidate();

    void show();
}
