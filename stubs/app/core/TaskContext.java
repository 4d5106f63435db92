// Stand-in for a Google Mobile Ads internal: the signal task context.
package app.core;

public class TaskContext {
}
