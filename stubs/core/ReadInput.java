// Stand-in for ExoPlayer's upstream DataReader.
package core;

public interface ReadInput {
}
