// Stand-in for Glide's loaded resource (not served here): what a transformation receives and returns.
package engine;

public interface LoadedResource {
}
