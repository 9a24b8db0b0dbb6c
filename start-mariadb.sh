#!/usr/bin/env bash
# Starts a MariaDB server for the project if none answers on 127.0.0.1:3306
# (data in .mariadb/, table names case-insensitive), then creates the database
# championnat_football and its user dbuser when they are missing.
set -e
PATH="$PATH:/usr/sbin"
cd "$(dirname "$0")"
DATA="$PWD/.mariadb"
if ! mariadb-admin --no-defaults -h127.0.0.1 -P3306 ping >/dev/null 2>&1; then
	[ -d "$DATA/mysql" ] || mariadb-install-db --no-defaults --user="$(id -un)" --datadir="$DATA" >/dev/null
	mariadbd --no-defaults --user="$(id -un)" --datadir="$DATA" --socket="$DATA/mysqld.sock" \
		--bind-address=127.0.0.1 --port=3306 --lower-case-table-names=1 --log-error="$DATA/error.log" >/dev/null 2>&1 &
	for i in $(seq 60); do
		mariadb-admin --no-defaults -h127.0.0.1 -P3306 ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb --no-defaults -h127.0.0.1 -udbuser '-p<db-password>' championnat_football -e '' 2>/dev/null && exit 0
ADMIN=""
[ -S "$DATA/mysqld.sock" ] && ADMIN="--socket=$DATA/mysqld.sock"
mariadb --no-defaults $ADMIN -uroot -e "CREATE DATABASE IF NOT EXISTS championnat_football;
	CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY '<db-password>';
	GRANT ALL ON championnat_football.* TO 'dbuser'@'localhost';"
