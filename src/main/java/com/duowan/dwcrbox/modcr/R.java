package com.duowan.dwcrbox.modcr;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class R {
    public static volatile IncrementalChange $change;

    public R() {
        init$0();
    }

    R(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    // Dispatches Object method calls from hot-swapped code by the hash of the method signature.
    public static Object access$super(R instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] initArgs = new Object[1];
            initArgs[0] = initArgs;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",
                initArgs), null);
        }
        else {

        }
        if (change != null)
            change._access$dispatch("init$body.(Lcom/duowan/dwcrbox/modcr/R;)V",
                new Object[]{this});
    }

    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 1001101914:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class attr
    {
        public attr()
        {
            init$0();
        }

        attr(Object[] args, InstantReloadException exception)
        {
            init$1(args, exception);
        }

        // Dispatches Object method calls from hot-swapped code by the hash of the method signature.
        public static Object access$super(attr instance, String signature, Object... args)
        {
            try
            {
                Object result;
                switch (signature.hashCode())
                {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R$attr"));
                }
                return result;
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        private void init$0()
        {
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null)
            {
                Object[] initArgs = new Object[1];
                initArgs[0] = initArgs;
                init$1((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", initArgs), null);
            }
            else
            {
            }
            if (localIncrementalChange != null)
                localIncrementalChange._access$dispatch("init$body.(Lcom/duowan/dwcrbox/modcr/R$attr;)V", new Object[] { this });
        }

        private void init$1(Object[] args, InstantReloadException exception)
        {
            try
            {
                String signature = (String) args[0];
                switch (signature.hashCode())
                {
                    case -1968665286:
                        break;
                    case -896520151:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R$attr"));
                }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private String super$toString()
        {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException
        {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable
        {
            super.finalize();
        }

        private void super$notify()
        {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException
        {
            super.wait(timeout);
        }

        private void super$notifyAll()
        {
            super.notifyAll();
        }

        private Class super$getClass()
        {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException
        {
            super.wait();
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }

        private boolean super$equals(Object other)
        {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException
        {
            return super.clone();
        }

        public static volatile IncrementalChange $change;
    }

    public static final class layout
    {
        public static final int demo_activity = 2130837504;

        public layout()
        {
            init$0();
        }

        layout(Object[] args, InstantReloadException exception)
        {
            init$1(args, exception);
        }

        // Dispatches Object method calls from hot-swapped code by the hash of the method signature.
        public static Object access$super(layout instance, String signature, Object... args)
        {
            try
            {
                Object result;
                switch (signature.hashCode())
                {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R$layout"));
                }
                return result;
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        private void init$0()
        {
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null)
            {
                Object[] initArgs = new Object[1];
                initArgs[0] = initArgs;
                init$1((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", initArgs), null);
            }
            else
            {
            }
            if (localIncrementalChange != null)
                localIncrementalChange._access$dispatch("init$body.(Lcom/duowan/dwcrbox/modcr/R$layout;)V", new Object[] { this });
        }

        private void init$1(Object[] args, InstantReloadException exception)
        {
            try
            {
                String signature = (String) args[0];
                switch (signature.hashCode())
                {
                    case -1968665286:
                        break;
                    case -882621278:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/duowan/dwcrbox/modcr/R$layout"));
                }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private String super$toString()
        {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException
        {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable
        {
            super.finalize();
        }

        private void super$notify()
        {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException
        {
            super.wait(timeout);
        }

        private void super$notifyAll()
        {
            super.notifyAll();
        }

        private Class super$getClass()
        {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException
        {
            super.wait();
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }

        private boolean super$equals(Object other)
        {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException
        {
            return super.clone();
        }

        public static volatile IncrementalChange $change;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
