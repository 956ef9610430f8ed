// Stand-in for the crash reporting library's build id mapping base type: BuildIdMappingForArch extends it.
package app.model;

public abstract class BuildIdMappingBase {
}
