// Stand-in for Firebase Performance's ApplicationProcessState proto enum.
package proto;

public enum ApplicationProcessState {
    FOREGROUND_BACKGROUND
}
