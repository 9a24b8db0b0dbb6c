/*
 * Server-side RMI skeleton for Equipe. dispatch turns the caller's hash or index into one of seven
 * operation numbers, unmarshals the arguments in declaration order, invokes the method on the
 * Equipe and marshals the result. The operations array fixes the numbering the switch relies on,
 * and every case releases the input stream before calling into Equipe.
 */
package metier;

public final class Equipe_Skel implements java.rmi.server.Skeleton {
    /**
     * Entries are in alphabetical order by method name, and their positions are the case labels
     * below; for example, getPoints is 6.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("boolean createEquipe(int, java.lang.String)"),
	new java.rmi.server.Operation("void findEquipe(java.lang.String)"),
	new java.rmi.server.Operation("void findEquipeById(int)"),
	new java.rmi.server.Operation("int getGoalaverage()"),
	new java.rmi.server.Operation("int getId()"),
	new java.rmi.server.Operation("java.lang.String getNom()"),
	new java.rmi.server.Operation("int getPoints()")
    };

    /**
     * This is compared only when the caller gives a non-negative operation number. It guards
     * against a caller built for a different interface.
     */
    private static final long interfaceHash = 5211509412130610732L;

    public java.rmi.server.Operation[] getOperations() {
        return (java.rmi.server.Operation[]) operations.clone();
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the method was named by hash. The seven known hashes map to
        // indices 0 through 6, and any other value is rejected.
        if (opnum < 0) {
            if (hash == -2668942386633928472L) {
                opnum = 0;
            } else if (hash == -3049773017006410234L) {
                opnum = 1;
            } else if (hash == -2625988233999787407L) {
                opnum = 2;
            } else if (hash == 858236040050369488L) {
                opnum = 3;
            } else if (hash == -5755782352518317201L) {
                opnum = 4;
            } else if (hash == 3886217295678390307L) {
                opnum = 5;
            } else if (hash == -8120679606456417438L) {
                opnum = 6;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // The cast throws ClassCastException if the exported object is not an Equipe.
        metier.Equipe server = (metier.Equipe) obj;
        switch (opnum) {
        case 0:
        {
            int $param_int_1;
            java.lang.String $param_String_2;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Reads the int before the String, matching createEquipe(int, String); the caller
                // must write them in that same order.
                $param_int_1 = in.readInt();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // The result is false, with no insert, when the name already exists in that
            // championnat.
            boolean $result = server.createEquipe($param_int_1, $param_String_2);
            try {
                // Opening the stream with true marks this as a normal return before the boolean is
                // written.
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 1:
        {
            java.lang.String $param_String_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.findEquipe($param_String_1);
            try {
                // findEquipe's result lives in the server object's fields, and the client reads it
                // afterwards through getId and getNom.
                java.io.ObjectOutput out = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 2:
        {
            int $param_int_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Only IOException is caught here because readInt, unlike readObject, cannot throw
                // ClassNotFoundException.
                $param_int_1 = in.readInt();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.findEquipeById($param_int_1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 3:
        {
            // There are no arguments, so the input stream is released immediately.
            call.releaseInputStream();
            int $result = server.getGoalaverage();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 4:
        {
            call.releaseInputStream();
            int $result = server.getId();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 5:
        {
            call.releaseInputStream();
            java.lang.String $result = server.getNom();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 6:
        {
            call.releaseInputStream();
            // Returns the value loaded by the Equipe(int) constructor; findEquipe and
            // findEquipeById leave points untouched.
            int $result = server.getPoints();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        default:
            // Reached when a non-negative opnum outside 0 to 6 has passed the interface hash
            // check.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
