// Stand-in for the crash reporting library's exit info base type: ApplicationExitInfo extends it.
package app.model;

public abstract class ExitInfoBase {
}
