// Stand-in for posthog_flutter's survey presenter: current presentation id and channel.
package bridge;

public final class SurveyPresenter {
    public String presentationId;
    public channel.PlatformChannel channel;
}
