/*
 * Runs one of several queued jobs chosen by kind, with target and argument as that job's two
 * inputs: delivering a finished future's value to a level callback or a suspended continuation,
 * calling task listeners, running a bounded dispatcher's worker loop, reporting billing timeouts
 * and purchase updates, adding a provider to a lazy set, and finishing a sign-in by handing an
 * account accessor to a connection handler. Each kind casts target and argument to its own types,
 * so a runnable must be built with the pair its kind expects. Most kinds finish in one pass; kind
 * 6 may run many tasks and dispatch itself again.
 */
package app.core2;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.gms.tasks.Task;

import app.auth.parcel.AccountAccessor;
import app.auth.parcel.AccountAccessorProxy;
import app.auth.parcel.BinderHolder;
import app.auth.parcel.TaskPreconditions;
import app.billing.BillingOutcome;
import app.billing.BillingOutcomes;
import app.billing.BillingService;
import app.remote.RemoteCallHandler;
import app.client.RemoteClient;
import app.common.DispatchWrapper;
import app.components.LazySet;
import app.concurrent.FutureValues;
import app.connection.ConnectionStatus;
import app.coroutines.DispatchFailure;
import app.coroutines.DispatchTarget;
import app.coroutines.Dispatcher;
import app.coroutines.ExceptionHandling;
import app.coroutines.SuspendedContinuation;
import app.coroutines.context.EmptyContext;
import app.coroutines.internal.BoundedDispatcher;
import app.coroutines.internal.DispatchSupport;
import app.functions.ValueConsumer;
import app.futures.ListenableResult;
import app.handlers.ResponseCallback;
import app.inject.ValueProvider;
import app.lang.FailureResult;
import app.lang.MissingValueException;
import app.lang.internal.Checks;
import app.manager.ConnectionHandler;
import app.query.QueryParams;
import app.signin.SignInSession;
import app.signin.reply.SignInReply;
import app.support.ListenerHolder;
import app.support.SlotHolder;
import app.tasks.SuccessListener;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskListenerAdapter;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run and toString; any value outside 0 to 12, negatives included, takes
    * the sign-in branch.
    */
   public final int kind;
   /**
    * Not final because the kind 6 loop replaces it with each next task, so a runnable that is
    * dispatched again resumes from that task.
    */
   public Object target;
   public final Object argument;

   public TaskRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Holding the set's lock makes the check of values and the add one step: before values exists
    * the provider is queued, afterwards it is resolved with get at once and its value added.
    */
   private final void addProvider() {
      LazySet set = (LazySet)this.target;
      ValueProvider provider = (ValueProvider)this.argument;
      synchronized(set) {
         if(set.values == null) {
            set.providers.add(provider);
         } else {
            set.values.add(provider.get());
         }
      }
   }

   @Override
   public final void run() {
      try {
         switch(this.kind) {
            case 0: {
               // A FailureHolder state carries its cause directly, so that failure reaches the
               // callback without calling get.
               Object state = ((FutureBase)this.target).state;
               Throwable failure = null;
               if(state instanceof FailureHolder) {
                  failure = ((FailureHolder)state).cause;
               }

               if(failure != null) {
                  ((LevelCallback)this.argument).onFailure(failure);
                  return;
               }

               Object result;
               // Errors from the done check and the wait all go to onFailure, and an
               // ExecutionException is unwrapped to its cause first; the IllegalStateException
               // below is handled the same way.
               try {
                  ObservableFuture future = (FutureBase)this.target;
                  if(!future.isDone()) {
                     String message = TextFormats.format("Future was expected to be done: %s", future);
                     throw new IllegalStateException(message);
                  }

                  // Wait for the value without giving up on interrupts, then restore the flag.
                  boolean interrupted = false;
                  try {
                     while(true) {
                        try {
                           result = future.get();
                           break;
                        } catch (InterruptedException interruption) {
                           interrupted = true;
                        }
                     }
                  } finally {
                     if(interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               } catch (ExecutionException executionError) {
                  ((LevelCallback)this.argument).onFailure(executionError.getCause());
                  return;
               } catch (Throwable error) {
                  ((LevelCallback)this.argument).onFailure(error);
                  return;
               }

               LevelCallback callback = (LevelCallback)this.argument;
               Float level = (Float)result;
               // Only levels of at least 1.0 are stored and applied: 0.5 goes straight to clearing
               // pending, while 1.0 or 2.5 is set under the owner's lock and then applied outside
               // it.
               if(level >= 1.0F) {
                  LevelState owner = callback.owner;
                  synchronized(owner.lock) {
                     owner.level = level;
                     owner.update(false);
                  }
                  callback.owner.applyLevel(callback.context, callback.key, level, callback.options);
               }

               // Cleared after every successful read, whether or not the level was applied.
               callback.owner.pending.set(false);
               return;
            }
            case 1:
               // Both listener kinds are called while holding the adapter's lock, so the call is
               // serialized with other code that locks the same adapter.
               synchronized(((TaskListenerAdapter)this.argument).lock) {
                  ((TaskCompleteListener)((TaskListenerAdapter)this.argument).listener).onComplete((Task)this.target);
               }
               return;
            case 2:
               synchronized(((TaskListenerAdapter)this.argument).lock) {
                  ((SuccessListener)((TaskListenerAdapter)this.argument).listener).onSuccess(((Task)this.target).getResult());
               }
               return;
            case 3: {
               Future future = (ListenableResult)this.target;
               boolean cancelled = future.isCancelled();
               SuspendedContinuation continuation = (SuspendedContinuation)this.argument;
               // A cancelled future cancels the continuation with no cause instead of reading a
               // value.
               if(cancelled) {
                  continuation.cancel(null);
               } else {
                  try {
                     continuation.resumeWith(FutureValues.awaitValue(future));
                  } catch (ExecutionException executionError) {
                     Throwable cause = executionError.getCause();
                     // An ExecutionException without a cause becomes a MissingValueException with
                     // its stack trace trimmed via Checks; one with a cause resumes the
                     // continuation with a FailureResult.
                     if(cause == null) {
                        MissingValueException missing = new MissingValueException();
                        Checks.trimStackTrace(missing, Checks.class.getName());
                        throw missing;
                     }
                     continuation.resumeWith(new FailureResult(cause));
                  }
               }
               return;
            }
            case 4:
               ((ValueConsumer)this.target).accept(this.argument);
               return;
            case 5:
               ((SuspendedContinuation)this.argument).resumeOn((DispatchTarget)this.target);
               return;
            case 6: {
               // rounds reaches 1 after the first follow-up task is fetched; it never resets, so
               // once it hits 16 needsDispatch is asked after every later task.
               int rounds = 0;
               try {
                  while(true) {
                     try {
                        ((Runnable)this.target).run();
                     } catch (Throwable error) {
                        // A failing task is reported with an empty context and the loop goes on,
                        // so one error does not stop the tasks queued behind it.
                        ExceptionHandling.handle(error, EmptyContext.INSTANCE);
                     }

                     Runnable next = ((BoundedDispatcher)this.argument).nextTask();
                     if(next == null) {
                        return;
                     }

                     this.target = next;
                     // After 16 tasks in a row, hand the worker back to the dispatcher if it asks for that.
                     if(++rounds < 16) {
                        continue;
                     }

                     BoundedDispatcher worker = (BoundedDispatcher)this.argument;
                     Dispatcher dispatcher = worker.dispatcher;
                     boolean dispatchNeeded;
                     try {
                        dispatchNeeded = dispatcher.needsDispatch(worker);
                     } catch (Throwable error) {
                        // A failure inside needsDispatch is wrapped with the dispatcher and
                        // worker, then leaves through the outer catch.
                        throw new DispatchFailure(error, dispatcher, worker);
                     }

                     if(!dispatchNeeded) {
                        continue;
                     }

                     BoundedDispatcher current = (BoundedDispatcher)this.argument;
                     // The dispatcher wants the thread back: this runnable, now holding the next
                     // task, is dispatched again and the current thread returns.
                     DispatchSupport.safeDispatch(current.dispatcher, current, this);
                     return;
                  }
               } catch (Throwable error) {
                  // On any escaping throwable the running-worker count is decremented under the
                  // worker lock before the error is rethrown.
                  BoundedDispatcher worker = (BoundedDispatcher)this.argument;
                  synchronized(worker.workerLock) {
                     BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(worker);
                  }
                  throw error;
               }
            }
            case 7: {
               BillingService service = (BillingService)this.target;
               BillingOutcome outcome = (BillingOutcome)this.argument;
               // Purchase updates go to the broadcasts listener when one is set; otherwise y_2.h
               // gets a message and the outcome goes nowhere.
               RemoteCallHandler handler = (RemoteCallHandler)service.broadcasts.listener;
               ListenerHolder broadcasts = service.broadcasts;
               if(handler != null) {
                  ((RemoteCallHandler)broadcasts.listener).sendPurchasesUpdated(outcome, null);
               } else {
                  y_2.h("BillingClient", "No valid listener is set in BroadcastManager");
               }
               return;
            }
            // Reports a timed-out outcome for the wrapped async call through notifyTimeout.
            case 8:
               ((BillingService)this.target).notifyTimeout((DispatchWrapper)this.argument, BillingOutcomes.TIMED_OUT, j3_2.EXECUTE_ASYNC_TIMEOUT, null);
               return;
            case 9: {
               Future future = (Future)this.target;
               // Only a future still running is cancelled, with interruption allowed; the optional
               // timeout action runs after the cancel.
               if(!future.isDone() && !future.isCancelled()) {
                  Runnable onTimeout = (Runnable)this.argument;
                  future.cancel(true);
                  y_2.h("BillingClient", "Async task is taking too long, cancel it!");
                  if(onTimeout != null) {
                     onTimeout.run();
                  }
               }
               return;
            }
            case 10: {
               BillingService service = (BillingService)this.target;
               ResponseCallback callback = (ResponseCallback)this.argument;
               j3_2 reason = j3_2.EXECUTE_ASYNC_TIMEOUT;
               BillingOutcome timedOut = BillingOutcomes.TIMED_OUT;
               // Records the failure with code 7 and the timeout reason, then answers the callback
               // with the timed-out outcome and a SlotHolder built from z_2.j0.
               service.logFailure(7, reason, timedOut);
               s_2 listValue = u_2.Y;
               z_2 sharedValue = z_2.j0;
               callback.onResponse(timedOut, new SlotHolder(25, sharedValue, sharedValue));
               return;
            }
            // Same timeout report for a query, through notifyQueryTimeout.
            case 11:
               ((BillingService)this.target).notifyQueryTimeout((QueryParams)this.argument, BillingOutcomes.TIMED_OUT, j3_2.EXECUTE_ASYNC_TIMEOUT, null);
               return;
            case 12:
               addProvider();
               return;
            default: {
               SignInSession session = (SignInSession)this.argument;
               SignInReply reply = (SignInReply)this.target;
               ConnectionStatus status = reply.status;
               // A reply status code of 0 is the only path that reads the account reply; any other
               // status fails the handler at once.
               if(status.code == 0) {
                  BinderHolder accountReply = reply.accountReply;
                  TaskPreconditions.checkNotNull(accountReply);
                  ConnectionStatus accountStatus = accountReply.status;
                  // A successful sign-in whose account step failed is reported with a stack trace,
                  // fails the handler with that status and disconnects early.
                  if(accountStatus.code != 0) {
                     String statusText = String.valueOf(accountStatus);
                     Exception trace = new Exception();
                     Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), trace);
                     session.handler.fail(accountStatus);
                     session.signInClient.disconnect();
                     return;
                  }

                  ConnectionHandler handler = session.handler;
                  IBinder binder = accountReply.binder;
                  AccountAccessor accessor;
                  if(binder == null) {
                     accessor = null;
                  } else {
                     // A binder from the same process yields its local interface directly;
                     // otherwise calls go through an AccountAccessorProxy over the binder.
                     IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                     if(local instanceof AccountAccessor) {
                        accessor = (AccountAccessor)local;
                     } else {
                        accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                     }
                  }

                  Set scopes = session.scopes;
                  // Throws NullPointerException here if the session has no handler.
                  handler.getClass();
                  // Both accessor and scopes must be present; they are stored on the handler, and
                  // the remote service is requested right away only if it is already connected.
                  if(accessor != null && scopes != null) {
                     handler.accessor = accessor;
                     handler.scopes = scopes;
                     if(handler.connected) {
                        ((RemoteClient)handler.client).getRemoteService(accessor, scopes);
                     }
                  } else {
                     Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                     handler.fail(new ConnectionStatus(4, null, null));
                  }
               } else {
                  session.handler.fail(status);
               }

               // Every branch that finishes normally disconnects the sign-in client, the
               // account-failure one before its early return.
               session.signInClient.disconnect();
               return;
            }
         }
      } catch (Throwable thrown) {
         // Lets every throwable leave run unchanged, since Runnable.run cannot declare checked
         // exceptions.
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0: {
            // Kind 0 describes itself by class name plus a SlotHolder linked at the builder's tail
            // that holds the level callback; other kinds use the default Object text.
            DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
            LevelCallback holder = (LevelCallback)this.argument;
            SlotHolder wrapper = new SlotHolder(18, false);
            ((SlotHolder)builder.tail).next = wrapper;
            builder.tail = wrapper;
            wrapper.value = holder;
            return builder.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Same as the other constructor, with argument and target passed in swapped order.
    */
   public TaskRunnable(Object argument, Object target, int kind, boolean swapped) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
   }

   /**
    * Casting to the type variable is unchecked and erased, so any throwable, checked or not, is
    * thrown as is; the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
