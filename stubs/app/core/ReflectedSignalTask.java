// Stand-in for a Google Mobile Ads internal: the reflected-signal task (decodes nothing of its encoded class/method names, so method stays null).
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectedSignalTask {
    public final MessageBuilder builder;
    public Method method;

    public ReflectedSignalTask(TaskContext taskContext, String className, String methodName, SignalsBuilder builder, int logSource, int signalId) {
        this.builder = builder;
    }

    public abstract void apply() throws IllegalAccessException, InvocationTargetException;
}
