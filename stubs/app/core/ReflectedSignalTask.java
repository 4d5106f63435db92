// Stand-in for a Google Mobile Ads internal: the reflected-signal task (keeps its encoded class/method names; decodes nothing, so method stays null).
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectedSignalTask {
    public final TaskContext taskContext;
    public final String className;
    public final String methodName;
    public final MessageBuilder builder;
    public final int logSource;
    public final int signalId;
    public Method method;

    public ReflectedSignalTask(TaskContext taskContext, String className, String methodName, SignalsBuilder builder, int logSource, int signalId) {
        this.taskContext = taskContext;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.logSource = logSource;
        this.signalId = signalId;
    }

    public abstract void apply() throws IllegalAccessException, InvocationTargetException;
}
