/*
 * Server-side RMI skeleton for Championnat. dispatch resolves which of the six listed remote
 * methods an incoming call targets, reads that method's arguments from the call's input stream,
 * invokes it on the Championnat instance and writes any return value to the result stream. The
 * order of the operations array defines the numbers that the switch cases use, so the two must
 * stay aligned. Every case releases the input stream before the server method runs.
 */
package metier;

public final class Championnat_Skel implements java.rmi.server.Skeleton {
    /**
     * Index i here is operation number i in dispatch, so reordering entries would send calls to
     * the wrong case.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("boolean createChampionnat(java.lang.String)"),
	new java.rmi.server.Operation("void findChampionnat(java.lang.String)"),
	new java.rmi.server.Operation("void findChampionnatIdByName(java.lang.String)"),
	new java.rmi.server.Operation("int getId()"),
	new java.rmi.server.Operation("java.util.ArrayList getListeEquipes()"),
	new java.rmi.server.Operation("java.lang.String getNom()")
    };

    /**
     * This is checked only when the caller supplies a non-negative operation number. It confirms
     * the caller was built against this same interface.
     */
    private static final long interfaceHash = -298716693693417543L;

    public java.rmi.server.Operation[] getOperations() {
        // Returns a copy so callers cannot change the shared static array.
        return (java.rmi.server.Operation[]) operations.clone();
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the caller named the method by hash instead of by index. Each
        // known hash is turned into its index, and an unknown one is rejected.
        if (opnum < 0) {
            if (hash == -4777843200990858577L) {
                opnum = 0;
            } else if (hash == -6448836083656412341L) {
                opnum = 1;
            } else if (hash == -7374546492106795468L) {
                opnum = 2;
            } else if (hash == -5755782352518317201L) {
                opnum = 3;
            } else if (hash == 8036328705729885640L) {
                opnum = 4;
            } else if (hash == 3886217295678390307L) {
                opnum = 5;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // The cast throws ClassCastException if the exported object is not a Championnat.
        metier.Championnat server = (metier.Championnat) obj;
        switch (opnum) {
        case 0:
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
                // Released in finally, so the input stream is freed whether or not unmarshalling
                // succeeds.
                call.releaseInputStream();
            }
            // A RemoteException from the server method propagates out of dispatch unchanged.
            boolean $result = server.createChampionnat($param_String_1);
            try {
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
            server.findChampionnat($param_String_1);
            // No value is written, but opening the result stream with true still signals a normal
            // return to the caller.
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 2:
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
            // Nothing comes back over the wire here. The method only updates id and nom on this
            // server object, which later getId or getNom calls read.
            server.findChampionnatIdByName($param_String_1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 3:
        {
            // There are no arguments, so the input stream is released straight away.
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

        case 4:
        {
            call.releaseInputStream();
            java.util.ArrayList $result = server.getListeEquipes();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // Each Equipe in the list extends UnicastRemoteObject and is exported when
                // constructed, so serialization sends remote references to them rather than
                // copies.
                out.writeObject($result);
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

        default:
            // Reached when a non-negative opnum outside 0 to 5 has passed the interface hash
            // check.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
