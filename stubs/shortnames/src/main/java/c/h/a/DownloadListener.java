package c.h.a;

/** Stand-in for the file downloader's listener (see v): told on the main thread how a task ended. */
public abstract class DownloadListener {
    /** The file is at the task's path. */
    protected abstract void completed(a_2 task);

    /** The download failed; nothing is left at the path. */
    protected abstract void error(a_2 task, Throwable e);
}
