/*
 * Runs a queue of ffmpeg conversion jobs one after another inside an Android service, and reports
 * events to static listeners and to a foreground notification. An ACTION_CONVERT intent fills the
 * static allProcesses and pendingProcesses lists. startConversion then starts a worker thread with
 * its own Looper, and that worker's ConvertStartHandler polls the next item and passes its command
 * to FfmpegManager. The ffmpegCallback methods parse progress and exit codes, then post MSG_START,
 * MSG_PROGRESS and MSG_FINAL to messageHandler on the main looper, which notifies listeners and
 * asks the worker for the next item. An empty queue, a cancel-all or an error sends MSG_ERROR,
 * which fails what is left, and finishAllWithError then tears down the worker, wake lock and
 * foreground state. The shared lock guards currentProcess, the lists and the notification state
 * across threads.
 */
package com.galvolix.fmpegmediaconverter.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;

import app.convert.core.LayoutIds;
import app.convert.core.StringIds;
import app.convert.core.ViewIds;
import app.media.converter.shell.FfmpegManager;
import app.media.converter.shell.ShellListener;
import extends_.final_.final_.logging.LogUtils;
import app.convert.model.ProcessItem;
import app.convert.model.ProcessItem.Status;
import extends_.final_.final_.media.MediaIntents;
import media.converter.core.util.PermissionHelper;
import extends_.final_.final_.media.SoundPlayer;
import app.common.util.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiConvertService extends Service
{

  /**
   * Callbacks for batch and per-item events. Calls routed through messageHandler run on the main
   * looper, and onConversionStarted runs on the thread that called startConversion.
   * onConversionFailed ends every batch, including a normal finish, where the exception is null.
   */
  public interface ConvertListener
  {
    void onConversionStarted(List<ProcessItem> commands);
    void onConversionFailed(Exception e, List<ProcessItem> commands);
    void onProcessStarted(ProcessItem prev, ProcessItem cur);
    void onProcessFinished(ProcessItem command);
    void onProcessProgress(ProcessItem command, int totalProgress);
    void onProcessesAdded(List<ProcessItem> process);
    void onProcessCancelled(ProcessItem process);
  }

  /**
   * Handler on the worker thread's looper. Here MSG_START means poll and run the next pending
   * item. On messageHandler the same code means that an item's ffmpeg process has started.
   */
  private class ConvertStartHandler extends Handler
  {
    private ConvertStartHandler(Looper looper)
    {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg)
    {
      switch (msg.what)
      {
      case MessageId.MSG_START:
        synchronized (lock)
        {
          // Spins while holding the lock until the main looper has handled every queued cancel,
          // progress, start and final message, so listeners have seen the previous item's events
          // before the next item is polled.
          while (messageHandler.hasMessages(MessageId.MSG_CANCEL_PROCESS)
              || messageHandler.hasMessages(MessageId.MSG_PROGRESS)
              || messageHandler.hasMessages(MessageId.MSG_START)
              || messageHandler.hasMessages(MessageId.MSG_FINAL))
          {
          }
          // After a cancel-all or destroy, no new item starts here, and cancelCurrentProcess ends
          // the batch instead.
          if (cancelled)
          {
            return;
          }
          currentProcess = pollPendingProcess();
          // An empty queue ends the batch: MSG_ERROR with a null obj reaches
          // finishAllWithError(null).
          if (currentProcess == null)
          {
            playFinishedAlert();
            messageHandler.sendEmptyMessage(MessageId.MSG_ERROR);
            return;
          }
          // Storage permission is checked again for each item. Posting the error at the front of
          // the queue makes it run before any queued progress or final message for this batch. The
          // polled item goes back to the queue, so the error fails it with the other pending ones.
          if (!PermissionHelper.hasStoragePermission(MultiConvertService.this))
          {
            pendingProcesses.add(0, currentProcess);
            removeMessages(MessageId.MSG_START);
            Message error = Message.obtain();
            IOException exception = new IOException("Storage permission not granted");
            error.obj = exception;
            error.what = MessageId.MSG_ERROR;
            messageHandler.sendMessageAtFrontOfQueue(error);
            return;
          }
          // Per-item state is reset. lastProgress goes to -1, which no percentage equals, so the
          // first one is always drawn. noSpaceError is cleared so a previous item's disk-full text
          // does not mark this one.
          lastProgress = -1;
          noSpaceError = false;
          try
          {
            currentProcess.status = Status.RUNNING;
            // Status is already RUNNING, so when the directory cannot be made, failCurrentProcess
            // accepts the item, deletes its path and posts MSG_FINAL, which moves on to the next
            // item.
            if (!ensureOutputDir(currentProcess.path))
            {
              failCurrentProcess();
              return;
            }
          } catch (NullPointerException e)
          {
            //Here we catch not initialized currentProcess
            return;
          }
          // The command runs in a later message on this worker looper, after the lock has been
          // released. The status is checked again because a cancel can clear currentProcess or
          // change its status in between.
          this.post(new Runnable()
          {
            @Override
            public void run()
            {
              try
              {
                if (currentProcess == null || currentProcess.status != Status.RUNNING)
                {
                  return;
                }
                ffmpegShell.runCommandChain(currentProcess.info, ffmpegCallback);
              } catch (Throwable th)
              {
                // If ffmpeg was already launched and is still running, cancelling kills it and
                // removes its output; otherwise the item is marked failed.
                if (isProcessAlive(ffmpegProcess))
                {
                  cancelCurrentProcess();
                } else
                {
                  failCurrentProcess();
                }
              }
            }
          });
        }
      }
    }
  }

  /**
   * Lowercased once so onOutput can match it against lowercased ffmpeg output whatever the case.
   */
  private static final String noSpaceMessage = "No space left on device".toLowerCase();
  private long now()
  {
    return System.currentTimeMillis();
  }

  /**
   * Called where a batch ends. It does nothing unless autoCleanupEnabled is set. The player is
   * created lazily and released when the sound completes.
   */
  private void playFinishedAlert()
  {
    if (!autoCleanupEnabled)
    {
      return;
    }
    ensureSoundPlayer();
    soundPlayer.setSoundEnabled(true);
    soundPlayer.setVibrateEnabled(true);
    soundPlayer.setReleaseOnComplete(true);
    soundPlayer.updatePlayer();
    soundPlayer.play();
  }

  /**
   * Codes shared by messageHandler and the worker's ConvertStartHandler. MSG_START means something
   * different on each, and MSG_ERROR is also the normal end-of-batch signal.
   */
  static final class MessageId
  {
    static final int MSG_START = 0x1;
    static final int MSG_FINAL = 0x4;
    static final int MSG_ERROR = 0x5;
    static final int MSG_CANCEL_PROCESS = 0x3;
    static final int MSG_PROGRESS = 0x2;
  }

  /**
   * Static. True from startConversion until finishAllWithError; handleCommand uses it to choose
   * between appending to the batch and starting a new one.
   */
  private static boolean running = false;
  /**
   * Set by cancel-all and onDestroy, cleared by startConversion. While it is set, the shell
   * callbacks, markSuccess, failCurrentProcess and the worker's MSG_START do nothing.
   */
  private boolean cancelled;
  private static List<ConvertListener> listeners = new ArrayList<>();
  /**
   * Extras of the intent that started the batch, plus icon and parent-class entries; read through
   * getSharedArg.
   */
  private static Bundle sharedArgs;
  /**
   * allProcesses holds every accepted item of the batch, at most 10. pendingProcesses holds those
   * not yet started, and finishedProcesses those that succeeded, failed or were cancelled. All are
   * static, so they are shared with the static accessors and outlive a service instance until
   * cleared.
   */
  private static List<ProcessItem> allProcesses = new ArrayList<>();
  private static List<ProcessItem> pendingProcesses = new ArrayList<>();
  private static List<ProcessItem> finishedProcesses = new ArrayList<>();

  /**
   * Item being converted; null between items and after a cancel. Static, and read by the shell
   * callbacks to decide whether their events still apply.
   */
  private static ProcessItem currentProcess;
  private int notifIconId;
  private int launcherIconId;
  private NotificationManager notificationManager;
  private RemoteViews progressView;
  private NotificationCompat.Builder notificationBuilder;
  private Handler workerHandler;
  private Thread workerThread;
  /**
   * Process handed over in ShellListener.onStart; cancelCurrentProcess and finishAllWithError kill
   * it.
   */
  private Process ffmpegProcess;
  private SoundPlayer soundPlayer;
  private FfmpegManager ffmpegShell;
  private Handler messageHandler;
  /**
   * Fallback posted from onCreate on Android O and later that puts the service in the foreground
   * after 4 seconds if nothing else has.
   */
  private Runnable foregroundRunnable;
  private Handler mainHandler;
  /**
   * Last percentage drawn in the notification, -1 when none has been drawn for this item. The
   * cancel action also reads it, to ignore cancels at 100.
   */
  private int lastProgress = -1;
  private boolean foregroundStarted = false;
  private final Object lock = new Object();
  private Class<?> parentClass;
  private PowerManager.WakeLock wakeLock;
  /**
   * True while the worker thread is being set up; startConversion waits on lock until workerLoop
   * clears it.
   */
  private boolean workerStarting = false;

  private static boolean autoCleanupEnabled = true;

  /**
   * Callbacks from FfmpegManager for the current command. Each one drops its event when no item is
   * running or the batch is cancelled. cancelCurrentProcess nulls currentProcess before killing
   * ffmpeg, so the killed process's output and exit code are ignored.
   */
  private ShellListener ffmpegCallback = new ShellListener()
  {
    @Override
    public void onStart(Process ffmpegProcess)
    {
      // Resetting to -1 lets the first progress line through the 1-second throttle in
      // parseProgressLine.
      lastNotifyTime = -1;
      if (currentProcess == null)
      {
        //Ignore
        return;
      }
      if (currentProcess.status != Status.RUNNING)
      {
        //ignore
        return;
      }
      if (cancelled)
      {
        return;
      }
      MultiConvertService.this.ffmpegProcess = ffmpegProcess;
      // The message carries ProcessItem.copy of the item rather than currentProcess itself, which
      // later progress updates keep changing.
      ProcessItem startedItem = ProcessItem.copy(currentProcess);
      Message msg = Message.obtain();
      msg.what = MessageId.MSG_START;
      msg.obj = startedItem;
      messageHandler.sendMessage(msg);
    }

    @Override
    public void onOutput(String output)
    {
      LogUtils.info("FFmpegShell", output);
      if (currentProcess == null)
      {
        //Ignore
        return;
      }
      if (currentProcess.status != Status.RUNNING)
      {
        //ignore
        return;
      }
      if (cancelled)
      {
        return;
      }
      // Blank lines are skipped. The disk-full text is flagged before progress parsing, so
      // failCurrentProcess reports NO_LEFT_SPACE_ERROR when ffmpeg then exits non-zero.
      if (!TextUtils.isEmpty(output) && !TextUtils.isEmpty(output.trim()))
      {
        if (output.toLowerCase().contains(noSpaceMessage))
        {
          noSpaceError = true;
        }
        parseProgressLine(output);
      }
    }

    @Override
    public void onExit(int exitCode)
    {
      lastNotifyTime = -1;
      if (currentProcess == null)
      {
        //Ignore
        return;
      }
      if (currentProcess.status != Status.RUNNING)
      {
        //ignore
        return;
      }
      if (cancelled)
      {
        return;
      }
      // Exit code 0 is success. Any other code fails the item and deletes its output file.
      if (exitCode == 0)
      {
        markSuccess();
      } else
      {
        failCurrentProcess();
      }
    }
  };

  /**
   * Process.exitValue throws IllegalThreadStateException while the process has not exited, so
   * catching it means alive. A null process counts as not alive.
   */
  private boolean isProcessAlive(Process process)
  {
    if (process == null)
    {
      return false;
    }
    try
    {
      process.exitValue();
      return false;
    } catch (IllegalThreadStateException e)
    {
      return true;
    }
  }

  /**
   * Returns true when the output file's parent already exists as a directory, or when mkdirs
   * creates it or the parent exists afterwards. An empty path, or one with no parent such as a
   * bare file name, returns false.
   */
  private boolean ensureOutputDir(String fullPath)
  {
    if (TextUtils.isEmpty(fullPath))
    {
      return false;
    }
    File outFile = new File(fullPath);
    File parentDir = outFile.getParentFile();
    if (parentDir == null)
    {
      return false;
    }
    if (parentDir.exists())
    {
      if (parentDir.isDirectory())
      {
        return true;
      }
    }
    if (parentDir.mkdirs() || parentDir.exists())
    {
      return true;
    }
    return false;
  }

  /**
   * Marks the current item successful and posts MSG_FINAL. Queued progress for the item is dropped
   * so no stale percentage arrives after the final message. progress is set to totalSize, the
   * value parseProgressLine divides by, and the file goes to MediaIntents.scanMediaFile.
   */
  private void markSuccess()
  {
    synchronized (lock)
    {
      if (cancelled)
      {
        return;
      }
      if (currentProcess == null)
      {
        return;
      }
      if (currentProcess.status != Status.RUNNING)
      {
        return;
      }
      currentProcess.status = Status.SUCCESS;
      currentProcess.progress = currentProcess.totalSize;
      messageHandler.removeMessages(MessageId.MSG_PROGRESS);
      MediaIntents.scanMediaFile(MultiConvertService.this, currentProcess.path);
      ProcessItem successItem = ProcessItem.copy(currentProcess);
      successItem.status = Status.SUCCESS;
      finishedProcesses.add(successItem);
      Message msg = Message.obtain();
      msg.obj = successItem;
      msg.what = MessageId.MSG_FINAL;
      messageHandler.sendMessage(msg);
    }
  }

  /**
   * Fails the running item, deletes its partial output and posts MSG_FINAL, which makes the main
   * thread start the next pending item or end the batch. The status is NO_LEFT_SPACE_ERROR when
   * onOutput saw the disk-full text for this item, otherwise FAIL.
   */
  private void failCurrentProcess()
  {
    if (cancelled) return;

    synchronized (lock)
    {
      if (currentProcess == null || currentProcess.status != Status.RUNNING)
      {
        return;
      }

      if (noSpaceError) {
        currentProcess.status = Status.NO_LEFT_SPACE_ERROR;
      } else {
        currentProcess.status = Status.FAIL;
      }

      FileUtils.deleteFile(currentProcess.path);

      ProcessItem error = ProcessItem.copy(currentProcess);
      error.status = noSpaceError ? Status.NO_LEFT_SPACE_ERROR : Status.FAIL;
      finishedProcesses.add(error);

      messageHandler.removeMessages(MessageId.MSG_PROGRESS);
      Message msg = messageHandler.obtainMessage();
      msg.what = MessageId.MSG_FINAL;
      msg.obj = error;
      messageHandler.sendMessage(msg);
    }
  }

  /**
   * Cancels the running item: marks it CANCEL, drops queued start, progress and final messages,
   * kills ffmpeg, deletes the output and reports the cancel. It is called on the main thread for
   * intents and onDestroy, and on the worker when launching the command throws.
   */
  private void cancelCurrentProcess()
  {
    synchronized (lock)
    {
      if (currentProcess == null || currentProcess.status != Status.RUNNING)
      {
        // Cancel-all and destroy have dropped the queued final or start message that would end
        // the batch, so with no item running it ends here.
        if (cancelled && !messageHandler.hasMessages(MessageId.MSG_ERROR))
        {
          playFinishedAlert();
          messageHandler.sendEmptyMessage(MessageId.MSG_ERROR);
        }
        return;
      }

      currentProcess.status = Status.CANCEL;

      if (workerHandler != null)
      {
        workerHandler.removeMessages(MessageId.MSG_START);
      }

      messageHandler.removeMessages(MessageId.MSG_PROGRESS);
      messageHandler.removeMessages(MessageId.MSG_START);
      messageHandler.removeMessages(MessageId.MSG_FINAL);

      ProcessItem cancelItem = ProcessItem.copy(currentProcess);
      cancelItem.status = Status.CANCEL;

      // Cleared before the kill below, so callbacks from the dying process find no running item
      // and do nothing.
      currentProcess = null;
      finishedProcesses.add(cancelItem);

      // The process is killed (SIGKILL: a burst of SIGTERMs can leave ffmpeg hung in its own signal
      // handler) until it has actually exited, so the output file is not deleted while ffmpeg still
      // writes to it.
      while (isProcessAlive(ffmpegProcess))
      {
        ffmpegProcess.destroyForcibly();
      }
      ffmpegProcess = null;
      FileUtils.deleteFile(cancelItem.path);
      dispatchProcessCancelled(cancelItem);
    }
    if (workerHandler != null)
    {
      workerHandler.removeMessages(MessageId.MSG_START);
    }
    currentProcess = null;

    // A single cancel moves on to the next item after 200 ms. Cancel-all and destroy empty the
    // queue first, so they end the batch here through MSG_ERROR.
    if (workerHandler != null && !pendingProcesses.isEmpty())
    {
      workerHandler.sendEmptyMessageDelayed(MessageId.MSG_START, 200);
    } else
    {
      playFinishedAlert();
      messageHandler.sendEmptyMessageDelayed(MessageId.MSG_ERROR, 200);
    }
  }

  /**
   * Calls onProcessCancelled directly when already on the main looper. From any other thread it
   * posts MSG_CANCEL_PROCESS at the front of the queue, and the handler for that message calls
   * back here on the main thread.
   */
  private void dispatchProcessCancelled(ProcessItem process)
  {
    if (Looper.myLooper() == messageHandler.getLooper())
    {
      for (ConvertListener listener : listeners)
      {
        if (listener != null)
        {
          listener.onProcessCancelled(process);
        }
      }
    } else
    {
      Message msg = Message.obtain();
      msg.what = MessageId.MSG_CANCEL_PROCESS;
      msg.obj = process;
      messageHandler.sendMessageAtFrontOfQueue(msg);
    }
  }

  /**
   * Delivers onProcessFinished on the main looper. From any other thread it posts MSG_FINAL
   * instead, and that case in the handler also starts the next item or ends the batch. Resetting
   * lastNotifyTime lets the next item's first progress line through.
   */
  private void notifyProcessFinished(ProcessItem result)
  {
    lastNotifyTime = -1;
    if (Looper.myLooper() == messageHandler.getLooper())
    {
      for (ConvertListener listener : listeners)
      {
        if (listener != null)
        {
          listener.onProcessFinished(result);
        }
      }
    } else
    {
      Message msg = Message.obtain();
      msg.what = MessageId.MSG_FINAL;
      msg.obj = result;
      messageHandler.sendMessage(msg);
    }
  }

  /**
   * Body of the worker thread. It builds a Looper, obtains the FfmpegManager once, creates
   * workerHandler on that looper and wakes startConversion. It then loops until finishAllWithError
   * quits the looper.
   */
  Runnable workerLoop = new Runnable()
  {
    @Override
    public void run()
    {
      Looper.prepare();
      //shell init
      if (ffmpegShell == null)
      {
        try
        {
          ffmpegShell = FfmpegManager.getInstance(MultiConvertService.this);
        } catch (Throwable e)
        {
          // When the manager cannot be created, workerStarting is cleared and the waiting
          // startConversion thread is woken. It then sees a null workerHandler and reports a
          // preparing error.
          workerStarting = false;
          try
          {
            synchronized (lock)
            {
              lock.notifyAll();
            }
          } catch (IllegalMonitorStateException te)
          {
          }
          ffmpegShell = null;
          return;
        }
      }
      // workerHandler must be assigned before workerStarting is cleared and the lock is notified.
      // startConversion reads it straight after waking.
      workerHandler = new ConvertStartHandler(Looper.myLooper());
      workerStarting = false;

      try
      {
        synchronized (lock)
        {
          lock.notifyAll();
        }
      } catch (IllegalMonitorStateException te)
      {
        //Ignore
      }
      // Blocks here, handling ConvertStartHandler messages and posted commands, until the looper
      // is quit.
      Looper.loop();
    }
  };
  /**
   * Time of the last progress message or notification; -1 means the next progress line is not
   * throttled.
   */
  private long lastNotifyTime = -1;

  /**
   * Runs on the main looper and handles the events posted by the worker, the shell callbacks and
   * the cancel paths.
   */
  private Handler.Callback handleMessage = new Handler.Callback()
  {
    @Override
    public boolean handleMessage(Message msg)
    {
      switch (msg.what)
      {
      case MessageId.MSG_START:
        ProcessItem startedItem = (ProcessItem) msg.obj;
        for (ConvertListener listener : listeners)
        {
          if (listener != null)
          {
            // prev for onProcessStarted is the newest entry of finishedProcesses, or null for the
            // first item of the batch.
            ProcessItem lastProcess = finishedProcesses.size() > 0 ? finishedProcesses.get(finishedProcesses.size() - 1) : null;
            listener.onProcessStarted(lastProcess, startedItem);
          }
        }
        break;
      case MessageId.MSG_PROGRESS:
        ProcessItem withProgress = (ProcessItem) msg.obj;
        // arg1 carries the whole-number percentage computed in parseProgressLine.
        int totalProgress = msg.arg1;
        updateProgressNotification(totalProgress); // Update the notification
        for (ConvertListener listener : listeners)
        {
          if (listener != null)
          {
            listener.onProcessProgress(withProgress, totalProgress);
          }
        }
        break;
      case MessageId.MSG_CANCEL_PROCESS:
        ProcessItem process = (ProcessItem) msg.obj;
        dispatchProcessCancelled(process);
        break;
      case MessageId.MSG_FINAL:
        ProcessItem result = (ProcessItem) msg.obj;
        if (result != null)
        {
          notifyProcessFinished(result);
          // The main thread decides what follows a final message. Either the worker gets another
          // MSG_START, or, with an empty queue, the alert plays and MSG_ERROR with a null obj ends
          // the batch normally.
          if (!pendingProcesses.isEmpty())
          {
            workerHandler.sendEmptyMessage(MessageId.MSG_START); // Start the next process
          } else
          {
            playFinishedAlert();
            workerHandler.removeMessages(MessageId.MSG_START);
            messageHandler.sendEmptyMessage(MessageId.MSG_ERROR); // No more processes pending, stop the foreground service
          }
        }
        break;
      // Ends the batch, for errors and for a normal finish alike; obj is the cause or null.
      // Pending items and a still-running item are reported failed. Everything left moves into
      // finishedProcesses, and finishAllWithError tears down.
      case MessageId.MSG_ERROR:
        //Fail all not started processes
        messageHandler.removeMessages(MessageId.MSG_PROGRESS);
        messageHandler.removeMessages(MessageId.MSG_START);
        messageHandler.removeMessages(MessageId.MSG_CANCEL_PROCESS);
        messageHandler.removeMessages(MessageId.MSG_FINAL);
        for (ProcessItem pr : pendingProcesses)
        {
          if (pr == null)
          {
            continue;
          }
          pr.status = Status.FAIL;
          notifyProcessFinished(pr);
        }
        if (currentProcess != null
            && currentProcess.status == Status.RUNNING)
        {
          currentProcess.status = Status.FAIL;
          ProcessItem copy = ProcessItem.copy(currentProcess);
          copy.status = Status.FAIL;
          MultiConvertService.finishedProcesses.add(copy);
          notifyProcessFinished(copy);
        }
        MultiConvertService.finishedProcesses.addAll(pendingProcesses);
        pendingProcesses.clear();
        currentProcess = null;
        MultiConvertService.this.finishAllWithError((Exception) msg.obj);
        break;
      }
      return true;
    }
  };

  /**
   * Builds the start intent. handleCommand reads a Parcelable array of ProcessItem under
   * ARG_MULTI_PROCESS_LIST from it, plus optional parent-class and icon extras. A null context
   * gives null, and null args give an empty Bundle.
   */
  public static Intent convertIntent(Context context, Bundle args)
  {
    if (context == null)
    {
      return null;
    }
    return new Intent(context, MultiConvertService.class)
        .setAction("MultiConvertService.ACTION_CONVERT")
        .putExtras(args == null ? new Bundle() : args);
  }

  /**
   * Intent to cancel one item by id, whether it is pending or running.
   */
  public static Intent cancelProcessIntent(Context context, int id)
  {
    if (context == null)
    {
      return null;
    }
    return new Intent(context, MultiConvertService.class)
        .setAction("MultiConvertService.ACTION_CANCEL_PROCESS")
        .putExtra("ARG_MULTI_PROCESS_ID", id);
  }

  /**
   * Intent to cancel the whole batch; when idle it only stops the service.
   */
  public static Intent cancelAllIntent(Context context)
  {
    if (context == null)
    {
      return null;
    }
    return new Intent(context, MultiConvertService.class)
        .setAction("MultiConvertService.ACTION_CANCEL_ALL");
  }

  private interface ChannelIds
  {
    String PROGRESS = "com.galvolix.fmpegmediaconverter.PROGRESS_CHANNEL_ID";
    String FINISH = "com.galvolix.fmpegmediaconverter.FINISH_CHANNEL_ID";
  }

  /**
   * Creates the channel only if it does not exist yet, so an existing channel keeps its settings.
   * PROGRESS gets high importance and FINISH default; both vibrate and have lights off.
   */
  @TargetApi(Build.VERSION_CODES.O)
  private void createNotificationChannel(String id)
  {
    NotificationManager notificationManager = getNotificationManager();
    NotificationChannel channel = notificationManager.getNotificationChannel(id);
    if (channel == null)
    {
      boolean main = ChannelIds.PROGRESS.equals(id);
      String channelName = getString(main ? StringIds.fmc_main_channel_name : StringIds.fmc_secondary_channel_name);
      channel = new NotificationChannel(id, channelName, main ? NotificationManager.IMPORTANCE_HIGH :
          NotificationManager.IMPORTANCE_DEFAULT);
      channel.enableLights(false);
      channel.enableVibration(true);
      notificationManager.createNotificationChannel(channel);
    }
  }

  private NotificationManager getNotificationManager()
  {
    return notificationManager == null ? notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE) : notificationManager;
  }

  /**
   * Set when the current item's output contains the disk-full text; reset when each item starts.
   */
  private boolean noSpaceError;

  /**
   * Turns an ffmpeg status line into a percentage of the item's totalSize. Only lines starting
   * with frame= or size= count, and the lookbehind pattern reads the value after time=. For
   * time=00:01:30.50 and totalSize 240000, the parsed 90500 ms gives 37.7 percent, sent as arg1
   * 37. Items with totalSize <= 0 are never queued, so the divisor is positive.
   */
  private void parseProgressLine(String line)
  {
    synchronized (lock)
    {
      if (line == null)
      {
        return;
      }
      line = line.toLowerCase().trim();
      if (!line.startsWith("frame=") && !line.startsWith("size="))
      {
        return;
      }
      Pattern progressPattern = Pattern.compile("(?<=time=)[ ]*[\\d:.]*");
      Matcher progressMatcher = progressPattern.matcher(line);
      if (!progressMatcher.find())
      {
        return;
      }
      String timeText = progressMatcher.group().trim();
      double progress = parseTimeToMillis(timeText);
      if (progress < 0)
      {
        return;
      }
      if (currentProcess == null)
      {
        return;
      }
      int duration = currentProcess.totalSize;
      double percentage = progress / (double) duration * 100.0d;

      //Clamp to the full duration when the parsed time runs past it
      if (percentage > 100)
      {
        percentage = 100;
        timeText = MediaIntents.formatTime("HH:mm:ss.SS", duration);
      }

      long now = now();
      //Update frequency - 1 sec
      if (percentage < 0 || percentage != 100 && (now - lastNotifyTime) < 1000)
      {
        return;
      }
      lastNotifyTime = now;
      // progress holds elapsed milliseconds, not the percentage.
      currentProcess.progress = (int) parseTimeToMillis(timeText);
      ProcessItem copy = ProcessItem.copy(currentProcess);
      Message msg = Message.obtain();
      msg.what = MessageId.MSG_PROGRESS;
      msg.obj = copy;
      msg.arg1 = (int) percentage;
      messageHandler.sendMessage(msg);
    }
  }

  /**
   * Converts hh:mm:ss(.ff) to milliseconds. Fewer than three colon parts, or a part that is not a
   * number, gives -1. For 01:02:03.5 the result is (3600 + 120 + 3.5) * 1000 = 3723500.
   */
  private double parseTimeToMillis(String timeText)
  {
    if (timeText == null)
    {
      timeText = "";
    }
    String[] timeParts = timeText.split(":");
    double progress;
    if (timeParts.length < 3)
    {
      return -1;
    }
    try
    {
      progress = (Double.parseDouble(timeParts[0]) * 60 * 60
          + Double.parseDouble(timeParts[1]) * 60
          + Double.parseDouble(timeParts[2])) * 1000.0d;
    } catch (NumberFormatException nfe)
    {
      return -1;
    }
    return progress;
  }

  /**
   * Starts a new batch: takes the wake lock, launches the worker thread, and blocks until
   * workerLoop has set workerHandler or given up. handleCommand calls it with lock held, and
   * lock.wait releases that monitor so the worker can notify. A null workerHandler afterwards
   * means FfmpegManager could not be obtained, and it is reported as a preparing error.
   */
  private void startConversion()
  {
    acquireWakeLock();

    running = true;
    cancelled = false;
    workerStarting = true;
    workerThread = new Thread(workerLoop);
    workerThread.start();

    synchronized (lock)
    {
      // Waiting repeats until the flag is cleared, so spurious wakeups and interrupts only resume
      // the wait.
      while (workerStarting)
      {
        try
        {
          lock.wait();
        } catch (InterruptedException e)
        {

        }
      }
    }

    for (ConvertListener listener : listeners)
    {
      if (listener != null)
      {
        listener.onConversionStarted(allProcesses);
      }
    }
    if (workerHandler != null)
    {
      workerHandler.sendEmptyMessage(MessageId.MSG_START);
    } else
    {
      reportPrepareError();
    }
  }

  /**
   * A partial wake lock keeps the CPU running while the screen is off. A lock that is already held
   * is reused, and releaseWakeLock frees it when the batch ends.
   */
  private void acquireWakeLock()
  {
    if (wakeLock != null && wakeLock.isHeld())
    {
      return;
    }
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    if (powerManager == null)
    {
      return;
    }
    this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakeLock: MultiConvertService");
    wakeLock.acquire();
  }

  /**
   * Ends the batch with a RuntimeException through MSG_ERROR.
   */
  private void reportPrepareError()
  {
    synchronized (lock)
    {
      Message error = Message.obtain();
      RuntimeException exception = new RuntimeException("Preparing ffmpeg error");
      error.obj = exception;
      error.what = MessageId.MSG_ERROR;
      messageHandler.sendMessage(error);
    }
  }

  /**
   * Returns the live static list, not a copy. Its contents change as batches start and append.
   */
  public static List<ProcessItem> getAllProcesses()
  {
    return allProcesses;
  }

  /**
   * Listeners are compared by identity and added once. finishAllWithError clears the list, so
   * listeners must register again for each batch.
   */
  public static void addListener(ConvertListener listener)
  {
    if (!hasListener(listener))
    {
      listeners.add(listener);
    }
  }

  public static boolean hasListener(ConvertListener listener)
  {
    for (ConvertListener l : listeners)
    {
      if (l == listener)
      {
        return true;
      }
    }
    return false;
  }

  public static void removeListener(ConvertListener listener)
  {
    Iterator<ConvertListener> iterator = listeners.iterator();
    while (iterator.hasNext())
    {
      if (iterator.next() == listener)
      {
        iterator.remove();
      }
    }
  }

  public static Object getSharedArg(String key)
  {
    return sharedArgs == null ? null : sharedArgs.get(key);
  }

  public static boolean isRunning()
  {
    return running;
  }

  /**
   * Draws the progress notification for the running item. It does nothing when idle, when no item
   * is running, or when the percentage equals the last one drawn. Without a started foreground it
   * rebuilds the builder and calls startForeground; otherwise it updates notification 1 in place.
   */
  private void updateProgressNotification(int progress)
  {
    if (!running)
    {
      return;
    }
    synchronized (lock)
    {
      if (lastProgress == progress || currentProcess == null || currentProcess.status != Status.RUNNING)
      {
        return;
      }
      String currentProcessTitle = currentProcess.name;
      lastProgress = progress;
      if (progressView == null)
      {
        progressView = new RemoteViews(getPackageName(), LayoutIds.fmc_notification_progress);
      }
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      {
        createNotificationChannel(ChannelIds.PROGRESS);
      }
      if (!foregroundStarted || notificationBuilder == null)
      {
        notificationBuilder = new NotificationCompat.Builder(MultiConvertService.this, ChannelIds.PROGRESS);
        notificationBuilder.setCustomContentView(progressView);
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notificationBuilder.setOngoing(true);
        notificationBuilder.setTicker(currentProcessTitle);
        foregroundStarted = false;
      }
      notificationBuilder.setSmallIcon(notifIconId);
      Intent notificationIntent = new Intent(MultiConvertService.this, MultiConvertActivity.class);
      notificationIntent.putExtra("fromNotification", true);
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(MultiConvertService.this);
      stackBuilder.addParentStack(MultiConvertActivity.class);
      stackBuilder.addNextIntent(notificationIntent);
      // Request code 1 keeps this PendingIntent separate from the finish notification's, which
      // uses 0.
      PendingIntent pendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      progressView.setViewVisibility(ViewIds.progress_content, View.VISIBLE);
      progressView.setViewVisibility(ViewIds.finishing_content, View.INVISIBLE);
      notificationBuilder.setContentIntent(pendingIntent);
      notificationBuilder.setOnlyAlertOnce(true);
      progressView.setTextViewText(ViewIds.timestamp, DateUtils.formatDateTime(MultiConvertService.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
      progressView.setTextViewText(ViewIds.timestamp2, DateUtils.formatDateTime(MultiConvertService.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
      progressView.setTextViewText(ViewIds.title, currentProcessTitle);
      progressView.setTextViewText(ViewIds.summary, getString(StringIds.fmc_notif_summary_progress));
      progressView.setImageViewResource(ViewIds.small_icon_container, launcherIconId);
      progressView.setTextViewText(ViewIds.tv_convert_current, progress + "%");
      progressView.setProgressBar(ViewIds.progress_bar, 100, progress, false);
      progressView.setTextViewText(ViewIds.tv_convert_total, "100%");
      progressView.setTextViewText(ViewIds.process_title, currentProcessTitle);
      // Errors from building or posting are swallowed, so a notification failure does not
      // interrupt the conversion.
      try
      {
        Notification progressNotification = notificationBuilder.build();
        if (!foregroundStarted)
        {
          startForeground(1, progressNotification);
          foregroundStarted = true;
        } else
        {
          getNotificationManager().notify(1, progressNotification);
        }
        lastNotifyTime = now();
      } catch (Throwable th)
      {
      }
    }
  }

  private void ensureSoundPlayer()
  {
    if (soundPlayer == null)
    {
      soundPlayer = new SoundPlayer(MultiConvertService.this);
    }
  }

  /**
   * Runs on the main thread for each start intent. On Android O and later, the preparing
   * notification puts the service in the foreground before any work. The rest runs under lock and
   * branches on the intent action.
   */
  private void handleCommand(Intent intent)
  {
    if (launcherIconId == 0)
    {
      launcherIconId = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
    }
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      if(!foregroundStarted){
        startForegroundPreparing();
      }
    }
      synchronized (lock)
      {
        if (intent != null)
        {
          if (sharedArgs == null)
          {
            sharedArgs = new Bundle();
          }
          String action = intent.getAction();
          if ("MultiConvertService.ACTION_CONVERT".equals(action))
          {
            Parcelable[] rawArray = intent.getParcelableArrayExtra("ARG_MULTI_PROCESS_LIST");
            // An empty list fails a new batch through MSG_ERROR; while a batch is running it only
            // shows a toast.
            if (rawArray == null || rawArray.length == 0)
            {
              if (!running)
              {
                Message msg = Message.obtain();
                msg.what = MessageId.MSG_ERROR;
                msg.obj = new IllegalArgumentException("Invalid command list");
                messageHandler.sendMessage(msg);
              } else
              {
                showToast(getString(StringIds.fmc_multi_error_adding_new_processes));
              }
              return;
            }
            if (sharedArgs == null)
            {
              sharedArgs = new Bundle();
            }
            // A new batch clears the lists and numbers items from 1. Items added to a running
            // batch continue from the last id + 1, and rejected entries do not use up an id.
            int lastProcessId = 1;
            int firstNewIndex = 0;
            if (running)
            {
              firstNewIndex = allProcesses.size();
              if (firstNewIndex > 0)
              {
                lastProcessId = allProcesses.get(allProcesses.size() - 1).id + 1;
              }
            } else
            {
              sharedArgs.putAll(intent.getExtras());
              allProcesses.clear();
              pendingProcesses.clear();
              finishedProcesses.clear();
            }
            for (int processIndex = 0; processIndex < rawArray.length; processIndex++)
            {
              try
              {
                ProcessItem next = (ProcessItem) rawArray[processIndex];
                // Null entries and entries with totalSize <= 0 are skipped, because totalSize is
                // the duration that progress is divided by.
                if (next == null || next.totalSize <= 0)
                {
                  continue;
                }
                try{
                  next.id = lastProcessId;
                  next.status = Status.PENDING;
                  next.progress = 0;
                  // The limit counts every item of the batch, including ones added earlier, so at
                  // most 10 are accepted in total.
                  if(allProcesses.size()  == 10){
                    showToast(getString(StringIds.fmc_multi_max_processing_msg, 10));
                    break;
                  }
                  allProcesses.add(next);
                  pendingProcesses.add(next);
                }catch (ClassCastException ce) {
                }
                lastProcessId++;
              } catch (ClassCastException ce)
              {
                continue;
              }
            }
            // Empty only for a new batch whose entries were all rejected, since a running batch
            // still holds its earlier items.
            if (allProcesses.isEmpty())
            {
              Message msg = Message.obtain();
              msg.what = MessageId.MSG_ERROR;
              msg.obj = new IllegalArgumentException("Invalid command list");
              messageHandler.sendMessage(msg);
              return;
            }
            if (launcherIconId == 0)
            {
              launcherIconId = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
              sharedArgs.putInt("ARG_LAUNCHER_ICON", launcherIconId);
            }
            // parentClass and notifIconId come from the first intent that supplies them on this
            // service instance, and are copied into sharedArgs.
            if (parentClass == null)
            {
              parentClass = (Class<?>) intent.getSerializableExtra("ARG_MULTI_PARENT_CLASS");
              sharedArgs.putSerializable("ARG_MULTI_PARENT_CLASS", parentClass);
            }
            if (notifIconId == 0)
            {
              notifIconId = intent.getIntExtra("ARG_MULTI_NOTIF_ICON_ID", 0);
              sharedArgs.putInt("ARG_MULTI_NOTIF_ICON_ID", notifIconId);
            }
            // A new batch starts the worker. An append only reports the newly accepted tail of
            // allProcesses, which the worker reaches as it keeps polling pendingProcesses.
            if (!running)
            {
              currentProcess = null;
              startConversion();
            } else
            {
              for (ConvertListener listener : listeners)
              {
                if (listener != null)
                {
                  listener.onProcessesAdded(allProcesses.subList(firstNewIndex, allProcesses.size()));
                }
              }
            }
          }//ACTION_CONVERT
          else if ("MultiConvertService.ACTION_CANCEL_PROCESS".equals(action))
          {
            // A cancel while idle only removes the foreground state and stops the service.
            if (!running)
            {
              releaseWakeLock();
              mainHandler.removeCallbacks(foregroundRunnable);
              stopForeground(true);
              foregroundStarted = false;
              stopSelf();
              return;
            }
            if (cancelled)
            {
              return;
            }
            int processId = intent.getIntExtra("ARG_MULTI_PROCESS_ID", -1);
            if (processId == -1)
            {
              return;
            }
            if (currentProcess != null && currentProcess.id == processId)
            {
              // A running item is cancelled only while it is below 100 percent and its MSG_FINAL
              // is not yet queued; otherwise it is left to finish.
              if (lastProgress != 100 && !messageHandler.hasMessages(MessageId.MSG_FINAL))
              {
                messageHandler.removeMessages(MessageId.MSG_PROGRESS);
                cancelCurrentProcess();
              }
              return;
            }
            //Pending
            for (Iterator<ProcessItem> iterator = pendingProcesses.iterator(); iterator.hasNext(); )
            {
              ProcessItem pr = iterator.next();
              if (pr == null || pr.id != processId)
              {
                continue;
              }
              pr.status = Status.CANCEL;
              iterator.remove();
              finishedProcesses.add(pr);
              dispatchProcessCancelled(pr);
              return;
            }
            return;
          } else if ("MultiConvertService.ACTION_CANCEL_ALL".equals(action))
          {
            // Set first, so the shell callbacks and the worker's MSG_START ignore anything that
            // arrives during the teardown.
            cancelled = true;
            if (!running)
            {
              releaseWakeLock();
              mainHandler.removeCallbacks(foregroundRunnable);
              stopForeground(true);
              foregroundStarted = false;
              stopSelf();
              return;
            }
            if (workerHandler != null)
            {
              workerHandler.removeMessages(MessageId.MSG_START);
            }
            messageHandler.removeMessages(MessageId.MSG_PROGRESS);
            messageHandler.removeMessages(MessageId.MSG_START);
            messageHandler.removeMessages(MessageId.MSG_CANCEL_PROCESS);
            messageHandler.removeMessages(MessageId.MSG_FINAL);
            Iterator<ProcessItem> iterator = pendingProcesses.iterator();
            while (iterator.hasNext())
            {
              ProcessItem pr = iterator.next();
              if (pr == null)
              {
                continue;
              }
              pr.status = Status.CANCEL;
              iterator.remove();
              finishedProcesses.add(pr);
              dispatchProcessCancelled(pr);
            }
            // The queue is empty by now, so this either kills the running item or, with nothing
            // running, ends the batch itself.
            cancelCurrentProcess();
          } else
          {
            //Stop service
            if (!running)
            {
              releaseWakeLock();
              mainHandler.removeCallbacks(foregroundRunnable);
              stopForeground(true);
              foregroundStarted = false;
              stopSelf();
            }
          }
        } else
        {
          //Stop service
          if (!running)
          {
            releaseWakeLock();
            mainHandler.removeCallbacks(foregroundRunnable);
            stopForeground(true);
            foregroundStarted = false;
            stopSelf();
          }
        }
      }
  }

  /**
   * Only a held lock is released, and the field is cleared after release.
   */
  private void releaseWakeLock(){
    if(wakeLock != null && wakeLock.isHeld()){
      wakeLock.release();
      wakeLock = null;
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    handleCommand(intent);
    // START_NOT_STICKY: after the system kills the service it is not restarted with a null intent,
    // so a lost batch is not resumed.
    return Service.START_NOT_STICKY;
  }

  /**
   * Tears down a batch. It kills any live ffmpeg process, quits the worker looper and waits up to
   * 300 ms for the thread. It then drops the wake lock and the foreground notification, shows the
   * finished notification and calls onConversionFailed on each listener. Last it clears listeners
   * and the lists and stops the service. allProcesses itself is not cleared, so getAllProcesses
   * still returns the last batch.
   */
  private void finishAllWithError(Exception error)
  {
    synchronized (lock)
    {
      if (workerHandler != null)
      {
        if (this.pendingProcesses != null)
        {
          this.pendingProcesses.clear();
        }
        if(isProcessAlive(ffmpegProcess)){
          ffmpegProcess.destroy();
        }
        ffmpegProcess = null;
        Looper looper = workerHandler.getLooper();
        if (looper != null)
        {
          looper.quit();
        }
      }
      if (workerThread != null)
      {
        try
        {
          workerThread.join(300);
        } catch (InterruptedException e)
        {
          e.printStackTrace();
        }
      }
      running = false;
      releaseWakeLock();
      mainHandler.removeCallbacks(foregroundRunnable);
      stopForeground(true);
      foregroundStarted = false;
      showFinishedNotification();

      for (ConvertListener listener : listeners)
      {
        // Each listener gets its own copy of allProcesses.
        List<ProcessItem> allProcesses = new ArrayList<>(MultiConvertService.allProcesses);
        if (listener != null)
        {
          listener.onConversionFailed(error, allProcesses);
        }
      }
      running = false;
      foregroundStarted = false;
      workerHandler = null;
      workerThread = null;
      listeners.clear();
      pendingProcesses.clear();
      finishedProcesses.clear();
      stopSelf();
    }
  }

  /**
   * Removes and returns the first non-null pending item, dropping nulls on the way; null when the
   * queue is empty.
   */
  private ProcessItem pollPendingProcess()
  {
    synchronized (lock)
    {
      while (!pendingProcesses.isEmpty())
      {
        ProcessItem pr = pendingProcesses.remove(0);
        if (pr != null)
        {
          return pr;
        }
      }
      return null;
    }
  }

  /**
   * Replaces notification 1 with the finished layout on the FINISH channel; tapping it opens
   * parentClass, taken from sharedArgs when this instance has none. Errors are swallowed.
   */
  public void showFinishedNotification()
  {
    synchronized (lock)
    {
      try
      {
        if (progressView == null)
        {
          progressView = new RemoteViews(getPackageName(), LayoutIds.fmc_notification_progress);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
          createNotificationChannel(ChannelIds.FINISH);
        }
        notificationBuilder = new NotificationCompat.Builder(MultiConvertService.this, ChannelIds.FINISH);
        notificationBuilder.setCustomContentView(progressView);
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notificationBuilder.setSmallIcon(notifIconId);
        if (parentClass == null)
        {
          parentClass = (Class<?>) sharedArgs.getSerializable("ARG_MULTI_PARENT_CLASS");
        }
        Intent notificationIntent = new Intent(MultiConvertService.this, parentClass);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(MultiConvertService.this);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        progressView.setViewVisibility(ViewIds.progress_content, View.INVISIBLE);
        progressView.setViewVisibility(ViewIds.finishing_content, View.VISIBLE);
        if (launcherIconId == 0)
        {
          launcherIconId = sharedArgs.getInt("ARG_LAUNCHER_ICON");
        }
        progressView.setImageViewResource(ViewIds.small_icon_container, launcherIconId);
        progressView.setTextViewText(ViewIds.title, getString(StringIds.fmc_multi_notif_title_finished));
        progressView.setTextViewText(ViewIds.summary, getString(StringIds.fmc_multi_notif_summary_msg));
        progressView.setTextViewText(ViewIds.timestamp, DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
        progressView.setTextViewText(ViewIds.timestamp2, DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
        notificationBuilder.setTicker(getString(StringIds.fmc_multi_notif_ticker_finished));
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        Notification finishNotification = notificationBuilder.build();
        getNotificationManager().notify(1, finishNotification);
      } catch (Throwable th)
      {

      }
    }
  }

  /**
   * Static switch read by playFinishedAlert; when false, batch ends are silent.
   */
  public static void setAutoCleanup(boolean isEnabled)
  {
    autoCleanupEnabled = isEnabled;
  }

  /**
   * Shows the preparing layout with the launcher icon and puts the service in the foreground as
   * notification 1. A failure leaves foregroundStarted false, so a later call tries again.
   */
  public void startForegroundPreparing()
  {
    if (progressView == null)
    {
      progressView = new RemoteViews(getPackageName(), LayoutIds.fmc_notification_progress);
    }
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      createNotificationChannel(ChannelIds.PROGRESS);
    }
    if (!foregroundStarted || notificationBuilder == null)
    {
      notificationBuilder = new NotificationCompat.Builder(MultiConvertService.this, ChannelIds.PROGRESS);
      notificationBuilder.setCustomContentView(progressView);
      notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
      notificationBuilder.setSmallIcon(launcherIconId);
      notificationBuilder.setTicker(getString(StringIds.fmc_converting));
      notificationBuilder.setOngoing(true);
      foregroundStarted = false;
    }
    progressView.setViewVisibility(ViewIds.progress_content, View.INVISIBLE);
    progressView.setViewVisibility(ViewIds.finishing_content, View.VISIBLE);
    progressView.setImageViewResource(ViewIds.small_icon_container, launcherIconId);
    progressView.setTextViewText(ViewIds.title, getString(StringIds.fmc_converting));
    progressView.setTextViewText(ViewIds.summary, getString(StringIds.fmc_preparing));
    try
    {
      startForeground(1, notificationBuilder.build());
      foregroundStarted = true;
    } catch (Throwable th)
    {
    }
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    // messageHandler runs the handleMessage callback on the main looper, so every listener call
    // routed through it happens there.
    messageHandler = new Handler(Looper.getMainLooper(), this.handleMessage);
    mainHandler = new Handler(Looper.getMainLooper());
    launcherIconId = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ){
      return;
    }
    foregroundRunnable = new Runnable()
    {
      @Override
      public void run()
      {
        if (!foregroundStarted)
        {
          startForegroundPreparing();
        }
      }
    };
    // Fallback: 4 seconds after creation, the service enters the foreground if no command has
    // already done so.
    mainHandler.postDelayed(foregroundRunnable, 4000);
  }

  @Override
  public void onDestroy()
  {
    // When idle, only the static state is reset, including allProcesses.
    if (!running)
    {
      running = false;
      foregroundStarted = false;
      workerHandler = null;
      workerThread = null;
      listeners.clear();
      pendingProcesses.clear();
      allProcesses.clear();
      finishedProcesses.clear();
      currentProcess = null;
      return;
    }

    // While a batch runs, destroy acts like cancel-all. It drops queued messages and cancels
    // pending items, and cancelCurrentProcess kills ffmpeg and ends the batch.
    messageHandler.removeMessages(MessageId.MSG_PROGRESS);
    messageHandler.removeMessages(MessageId.MSG_START);
    messageHandler.removeMessages(MessageId.MSG_FINAL);
    messageHandler.removeMessages(MessageId.MSG_CANCEL_PROCESS);

    if (workerHandler != null)
    {
      workerHandler.removeMessages(MessageId.MSG_START);
    }

    cancelled = true;
    Iterator<ProcessItem> iterator = pendingProcesses.iterator();
    while (iterator.hasNext())
    {
      ProcessItem pr = iterator.next();
      if (pr == null)
      {
        continue;
      }
      pr.status = Status.CANCEL;
      iterator.remove();
      finishedProcesses.add(pr);
      dispatchProcessCancelled(pr);
    }

    cancelCurrentProcess();
  }

  /**
   * Short toast, centred on screen, through the application context.
   */
  private void showToast(String text)
  {
    Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER,0,0);
    toast.show();
  }
}
